/*
 * Adds no behaviour of its own; it only passes its settings to class_5778.
 */
package welnoza.wild_update.common.block;

import net.minecraft.class_4970;
import net.minecraft.class_5778;

public class SculkVeinBlock extends class_5778 {
    public SculkVeinBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
