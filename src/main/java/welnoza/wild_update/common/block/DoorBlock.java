/*
 * Subclass of class_2323 that only forwards its settings to the parent constructor.
 */
package welnoza.wild_update.common.block;

import net.minecraft.class_2323;
import net.minecraft.class_4970;

public class DoorBlock extends class_2323 {

    public DoorBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
