/*
 * Tree decorator that crowns a palm trunk. It finds the top log height, then puts PALM_FRONDS
 * above the top log, two tiers of PALM_FROND blocks radiating in the four horizontal directions,
 * and COCONUT blocks beside the top two logs. Every block is placed only where the world test
 * finds air, and each frond and coconut faces back toward the trunk. The probability field is only
 * read and written by the codec here.
 */
package welnoza.wild_update.common.feature;

import com.mojang.serialization.Codec;

import welnoza.wild_update.common.block.CoconutBlock;
import welnoza.wild_update.common.block.PalmFrondBlock;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateFeatures;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3746;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_4970;

public class PalmTreeDecorator extends class_4662 {
    public static final Codec<PalmTreeDecorator> CODEC = Codec.floatRange(0.0F, 1.0F).fieldOf("probability").xmap(PalmTreeDecorator::new, (decorator) -> {
        return decorator.probability;
    }).codec();
    private final float probability;

    public PalmTreeDecorator(float probability) {
        this.probability = probability;
    }

    protected class_4663<?> method_28893() {
        return WildUpdateFeatures.PALM_TREE_DECORATOR;
    }

    public void method_23469(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, List<class_2338> logPositions, List<class_2338> leavesPositions) {
        // The top height comes from the last log, so the list is expected to end with the highest
        // log; an empty list throws here.
        int topY = logPositions.get(logPositions.size() - 1).method_10264();
        logPositions.forEach((pos) -> {

            // Dispatches on the distance below the top: 0 is the crown log, 1 is the log under it,
            // and any other log is skipped.
            switch(topY - pos.method_10264()) {
                case 0:
                    if (world.method_16358(pos.method_10084(), class_4970.class_4971::method_26215)) {
                        replacer.accept(pos.method_10084(), WildUpdateBlocks.PALM_FRONDS.method_9564());
                    }

                    // Per direction, the upper tier, one block above the top log, gets FRONT,
                    // MIDDLE and END fronds at 1, 2 and 3 blocks out.
                    for(class_2350 direction : class_2350.class_2353.field_11062) {
                        class_2338 frondPos = pos.method_10084().method_10093(direction);
                        if (world.method_16358(frondPos, class_4970.class_4971::method_26215)) {
                            // method_10153 gives the opposite direction, so each frond faces the
                            // trunk.
                            replacer.accept(frondPos, WildUpdateBlocks.PALM_FROND.method_9564().method_11657(PalmFrondBlock.field_11177, direction.method_10153()).method_11657(PalmFrondBlock.SHAPE, PalmFrondBlock.PalmFrondShape.FRONT));
                        }

                        frondPos = frondPos.method_10093(direction);
                        if (world.method_16358(frondPos, class_4970.class_4971::method_26215)) {
                            replacer.accept(frondPos, WildUpdateBlocks.PALM_FROND.method_9564().method_11657(PalmFrondBlock.field_11177, direction.method_10153()).method_11657(PalmFrondBlock.SHAPE, PalmFrondBlock.PalmFrondShape.MIDDLE));
                        }

                        frondPos = frondPos.method_10093(direction);
                        if (world.method_16358(frondPos, class_4970.class_4971::method_26215)) {
                            replacer.accept(frondPos, WildUpdateBlocks.PALM_FROND.method_9564().method_11657(PalmFrondBlock.field_11177, direction.method_10153()).method_11657(PalmFrondBlock.SHAPE, PalmFrondBlock.PalmFrondShape.END));
                        }

                        // The lower tier, level with the top log, restarts beside the log with
                        // MIDDLE at 1 block and END at 2 blocks out, so it is one block shorter
                        // than the upper tier.
                        frondPos = pos.method_10093(direction);
                        if (world.method_16358(frondPos, class_4970.class_4971::method_26215)) {
                            replacer.accept(frondPos, WildUpdateBlocks.PALM_FROND.method_9564().method_11657(PalmFrondBlock.field_11177, direction.method_10153()).method_11657(PalmFrondBlock.SHAPE, PalmFrondBlock.PalmFrondShape.MIDDLE));
                        }

                        frondPos = frondPos.method_10093(direction);
                        if (world.method_16358(frondPos, class_4970.class_4971::method_26215)) {
                            replacer.accept(frondPos, WildUpdateBlocks.PALM_FROND.method_9564().method_11657(PalmFrondBlock.field_11177, direction.method_10153()).method_11657(PalmFrondBlock.SHAPE, PalmFrondBlock.PalmFrondShape.END));
                        }
                    }
                    // falls through: the top log also gets coconuts
                case 1:
                    for(class_2350 direction : class_2350.class_2353.field_11062) {
                        // nextInt(4) <= 2 passes for 0, 1 or 2, a 3-in-4 chance per side, so each
                        // of the two logs gets up to four coconuts.
                        if (random.nextInt(4) <= 2) {
                            class_2338 coconutPos = pos.method_10093(direction);
                            if (world.method_16358(coconutPos, class_4970.class_4971::method_26215)) {
                                replacer.accept(coconutPos, WildUpdateBlocks.COCONUT.method_9564().method_11657(CoconutBlock.FACING, direction.method_10153()));
                            }
                        }
                    }
                    break;
                default:
                    // Returning from the lambda skips only this log; forEach carries on with the
                    // rest.
                    return;
            }

        });
    }
}
