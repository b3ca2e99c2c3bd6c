/*
 * Tree decorator that grows MANGROVE_ROOTS out from the lowest trunk logs. From each log within
 * three blocks of the base it may send a root sideways for up to two blocks and then down for up
 * to four. Every placement goes through tryPlace, which tests the spot with canBePlacedAt and sets
 * the class_2741.field_12508 property from whether the spot holds water. Any refused spot ends
 * that root.
 */
package welnoza.wild_update.common.feature;

import com.mojang.serialization.Codec;

import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateFeatures;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3031;
import net.minecraft.class_3612;
import net.minecraft.class_3614;
import net.minecraft.class_3746;
import net.minecraft.class_4662;
import net.minecraft.class_4663;

public class MangroveRootsTreeDecorator extends class_4662 {

    public static final Codec<MangroveRootsTreeDecorator> CODEC = Codec.floatRange(0.0F, 1.0F).fieldOf("probability").xmap(MangroveRootsTreeDecorator::new, (decorator) -> {
        return decorator.probability;
    }).codec();
    private final float probability;

    public MangroveRootsTreeDecorator(float probability) {
        this.probability = probability;
    }

    protected class_4663<?> method_28893() {
        return WildUpdateFeatures.MANGROVE_ROOTS_TREE_DECORATOR;
    }

    public void method_23469(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, List<class_2338> logPositions, List<class_2338> leavesPositions) {
        if (!(random.nextFloat() >= probability)) {
            // The base height comes from the first log, so the list is expected to start at the
            // bottom; an empty list throws here.
            int baseY = logPositions.get(0).method_10264();
            // Logs up to 3 above the base qualify, so up to four layers can root.
            logPositions.stream().filter((pos) -> pos.method_10264() - baseY <= 3).forEach((pos) -> {
                for (class_2350 direction : class_2350.class_2353.field_11062) {
                    // Each horizontal direction roots with about a 50% chance.
                    if (!(random.nextFloat() <= .5F)) continue;
                    class_2338 blockPos = pos.method_10093(direction);
                    // The horizontal run is 0 to 2 blocks long and starts at the log's neighbour.
                    int rootLength = random.nextInt(3);
                    boolean continuePlacing = true;
                    // A refused horizontal block abandons this root, including its downward part.
                    for (int x = 0; x < rootLength; x++) {
                        if (!tryPlace(world, blockPos.method_10079(direction, x), replacer)) {
                            continuePlacing = false;
                            break;
                        }
                    }
                    if (continuePlacing) {
                        // The vertical part starts one block below the spot just past the
                        // horizontal run and stops at the first refused block or after four
                        // blocks; with rootLength 2 it hangs below the block three out from the
                        // log.
                        for (int y = 1; y < 5; y++) {
                            if (!tryPlace(world, blockPos.method_10079(direction, rootLength).method_10087(y), replacer))
                                break;
                        }
                    }
                }
            });
        }
    }

    private boolean tryPlace(class_3746 world, class_2338 pos, BiConsumer<class_2338, class_2680> replacer) {
        // Water is read before placing, so the root is flagged with water exactly when the spot
        // already held water.
        boolean water = world.method_16358(pos, this::isWater);
        if (canBePlacedAt(pos, world)) {
            replacer.accept(pos, WildUpdateBlocks.MANGROVE_ROOTS.method_9564().method_11657(class_2741.field_12508, water));
            return true;
        }
        return false;
    }

    private boolean isWater(class_2680 blockState) {
        return blockState.method_26227().method_15772().equals(class_3612.field_15910);
    }

    private boolean isWaterBlock(class_2680 blockState) {
        return blockState.method_27852(class_2246.field_10382);
    }

    private boolean isReplaceablePlant(class_2680 blockState) {
        return blockState.method_26207().equals(class_3614.field_15956) || blockState.method_26207().equals(class_3614.field_15926);
    }

    private boolean canBePlacedAt(class_2338 pos, class_3746 world) {
        // A spot is accepted if class_3031.method_27370 passes, if it holds the
        // class_2246.field_10382 block, or if its material is one of the two that
        // isReplaceablePlant matches.
        return class_3031.method_27370(world, pos) || world.method_16358(pos, this::isWaterBlock) || world.method_16358(pos, this::isReplaceablePlant);
    }
}
