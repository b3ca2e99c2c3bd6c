package welnoza.wild_update.common.block;

import net.minecraft.class_2473;
import net.minecraft.class_2647;
import net.minecraft.class_4970;

/**
 * Adds no behaviour to class_2473; it only makes the constructor public so the mod can build
 * saplings with its own generators.
 */
public class SaplingBlock extends class_2473 {
    public SaplingBlock(class_2647 generator, class_4970.class_2251 settings) {
        super(generator, settings);
    }
}
