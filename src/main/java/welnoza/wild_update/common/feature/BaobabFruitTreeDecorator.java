/*
 * Tree decorator that, on a probability-gated pass, hangs BAOBAB_FRUIT_BLOCK under trunk logs. The
 * float codec field is bounded to 0–1 and round-trips through the constructor. method_28893 ties
 * the decorator to its registered type, and method_23469 does the placement, using the world only
 * for tests and the replacer for writes.
 */
package welnoza.wild_update.common.feature;

import com.mojang.serialization.Codec;

import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateFeatures;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3746;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_4970;

public class BaobabFruitTreeDecorator extends class_4662 {
    public static final Codec<BaobabFruitTreeDecorator> CODEC = Codec.floatRange(0.0F, 1.0F).fieldOf("probability").xmap(BaobabFruitTreeDecorator::new, (decorator) -> {
        return decorator.probability;
    }).codec();
    private final float probability;

    public BaobabFruitTreeDecorator(float probability) {
        this.probability = probability;
    }

    protected class_4663<?> method_28893() {
        return WildUpdateFeatures.BAOBAB_FRUIT_TREE_DECORATOR;
    }

    public void method_23469(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, List<class_2338> logPositions, List<class_2338> leavesPositions) {
        // Runs only when nextFloat() is below probability, so 0 never decorates and 1 always does.
        if (!(random.nextFloat() >= this.probability)) {
            logPositions.forEach((logPos) -> {
                // A fruit goes directly below a log only when the three blocks below that log are
                // air, and then only on a 1-in-6 roll; && short-circuits, so the random draw
                // happens only for logs that pass the air tests.
                if (world.method_16358(logPos.method_10074(), class_4970.class_4971::method_26215) && world.method_16358(logPos.method_10087(2), class_4970.class_4971::method_26215) && world.method_16358(logPos.method_10087(3), class_4970.class_4971::method_26215) && random.nextInt(6) == 1) {
                    replacer.accept(logPos.method_10074(), WildUpdateBlocks.BAOBAB_FRUIT_BLOCK.method_9564());
                }

            });
        }
    }
}
