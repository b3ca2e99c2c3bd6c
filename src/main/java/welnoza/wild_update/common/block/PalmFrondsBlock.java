package welnoza.wild_update.common.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * The frond tuft on top of a palm. Adds no behaviour; its settings are copied from PALM_FROND.
 */
public class PalmFrondsBlock extends class_2248 {
    public PalmFrondsBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
