/*
 * Thin subclass of class_2571 whose constructor only passes its settings to the superclass.
 */
package welnoza.wild_update.common.block;

import net.minecraft.class_2571;
import net.minecraft.class_4970;

public class WoodenButtonBlock extends class_2571 {
    public WoodenButtonBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
