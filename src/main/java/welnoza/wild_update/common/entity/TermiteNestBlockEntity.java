package welnoza.wild_update.common.entity;

import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Block entity of the termite nest. It has no ticker and stores nothing of its own.
 */
public class TermiteNestBlockEntity extends class_2586 {

    public TermiteNestBlockEntity(class_2338 pos, class_2680 state) {
        super(WildUpdateEntities.TERMITE_NEST, pos, state);
    }
}
