/*
 * Tree decorator that, on a probability-gated pass, hangs MANGROVE_PROPAGULE blocks under leaves.
 * Its float codec field is bounded to 0–1 and feeds the constructor. method_23469 only tests the
 * world and writes through the replacer.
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
import net.minecraft.class_2741;
import net.minecraft.class_3746;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_4970;

public class MangrovePropaguleTreeDecorator extends class_4662 {

    public static final Codec<MangrovePropaguleTreeDecorator> CODEC = Codec.floatRange(0.0F, 1.0F).fieldOf("probability").xmap(MangrovePropaguleTreeDecorator::new, (decorator) -> {
        return decorator.probability;
    }).codec();
    private final float probability;
    public MangrovePropaguleTreeDecorator(float probability) {
        this.probability = probability;
    }

    protected class_4663<?> method_28893() {
        return WildUpdateFeatures.MANGROVE_PROPAGULE_TREE_DECORATOR;
    }

    public void method_23469(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, List<class_2338> logPositions, List<class_2338> leavesPositions) {
        // Runs only when nextFloat() is below probability, so 0 disables it and 1 always runs.
        if (!(random.nextFloat() >= this.probability)) {
            leavesPositions.forEach((leavesPos) -> {
                // A propagule needs air directly below the leaf and then a 1-in-8 roll; its
                // class_2741.field_12497 property gets a random value from 0 to 3.
                if (world.method_16358(leavesPos.method_10074(), class_4970.class_4971::method_26215) && random.nextInt(8) == 1) {
                    replacer.accept(leavesPos.method_10074(), WildUpdateBlocks.MANGROVE_PROPAGULE.method_9564().method_11657(class_2741.field_12497, random.nextInt(4)));
                }

            });
        }
    }
}
