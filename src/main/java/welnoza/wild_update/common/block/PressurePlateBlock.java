package welnoza.wild_update.common.block;

import net.minecraft.class_2440;
import net.minecraft.class_4970;

/**
 * Adds nothing to class_2440 beyond a public constructor.
 */
public class PressurePlateBlock extends class_2440 {
    public PressurePlateBlock(class_2440.class_2441 type, class_4970.class_2251 settings) {
        super(type, settings);
    }
}
