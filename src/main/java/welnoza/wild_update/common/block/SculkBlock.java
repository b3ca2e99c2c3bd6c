package welnoza.wild_update.common.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Adds no behaviour; the catalyst, stabbers and wardens only test for this block.
 */
public class SculkBlock extends class_2248 {
    public SculkBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
