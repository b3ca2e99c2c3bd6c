package welnoza.wild_update.common.item;

import net.minecraft.class_1792;

/**
 * Adds no behaviour; the prickly pear is a plain food item whose food values come in through the
 * settings.
 */
public class PricklyPearItem extends class_1792 {
    public PricklyPearItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
