/*
 * Thin subclass of class_2533 whose constructor only passes its settings to the superclass.
 */
package welnoza.wild_update.common.block;

import net.minecraft.class_2533;
import net.minecraft.class_4970;

public class TrapdoorBlock extends class_2533 {
    public TrapdoorBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
