/*
 * Thin subclass of class_2510 whose public constructor passes the base block state and settings
 * straight through to the parent.
 */
package welnoza.wild_update.common.block;

import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class StairsBlock extends class_2510 {

    public StairsBlock(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(baseBlockState, settings);
    }
}
