/*
 * Builds a thick baobab trunk: a 2x2 log core of the requested height over four dirt blocks,
 * shorter random-height log columns beside the core, and diagonal log branches near the top.
 * method_26991 drives the build and calls makeOrCheckBranch for each branch. makeOrCheckBranch
 * uses getLongestSide to size its line walk and getLogAxis to orient every log it places. Each
 * branch end yields one foliage node, and these nodes are the only ones returned.
 */
package welnoza.wild_update.common.feature;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import welnoza.wild_update.core.WildUpdateFeatures;

import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_2944;
import net.minecraft.class_3532;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_5141;
import net.minecraft.class_5142;

public class BaobabTrunkPlacer extends class_5141 {
    /**
     * Reads and writes the three height parameters through the parent's shared codec fields and
     * rebuilds the placer via the constructor.
     */
    public static final Codec<BaobabTrunkPlacer> CODEC = RecordCodecBuilder.create((instance) -> {
        return method_28904(instance).apply(instance, BaobabTrunkPlacer::new);
    });

    public BaobabTrunkPlacer(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
        super(baseHeight, firstRandomHeight, secondRandomHeight);
    }

    protected class_5142<?> method_28903() {
        return WildUpdateFeatures.BAOBAB_TRUNK_PLACER;
    }

    public List<class_4647.class_5208> method_26991(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, int height, class_2338 startPos, class_4643 config) {
        List<class_4647.class_5208> treeNodes = Lists.newArrayList();
        // The core covers startPos and its east, south and south-east neighbours, so dirt goes
        // under all four columns.
        class_2338 dirtPos = startPos.method_10074();
        method_27400(world, replacer, random, dirtPos, config);
        method_27400(world, replacer, random, dirtPos.method_10078(), config);
        method_27400(world, replacer, random, dirtPos.method_10072(), config);
        method_27400(world, replacer, random, dirtPos.method_10072().method_10078(), config);

        for(int y = 0; y < height; ++y) {
            method_35375(world, replacer, random, startPos.method_10086(y), config);
            method_35375(world, replacer, random, startPos.method_10086(y).method_10078(), config);
            method_35375(world, replacer, random, startPos.method_10086(y).method_10072(), config);
            method_35375(world, replacer, random, startPos.method_10086(y).method_10072().method_10078(), config);
            // Only the top four layers sprout branches; with height 10, y runs 6 to 9, and each
            // such layer gets 0 to 4 attempts.
            if (height - y <= 4) {
                int branchAttempts = random.nextInt(5);

                for(int i = 0; i < branchAttempts; ++i) {
                    class_2338 branchStartPos = startPos.method_10086(y).method_10089(random.nextInt(2)).method_10077(random.nextInt(2));
                    // The end lies 1–3 blocks along x and 2–5 along z, each with a random sign,
                    // and 1–3 blocks higher. Because x is never zero, the end always differs from
                    // the start, which is one of the four core columns.
                    class_2338 branchEndPos = branchStartPos.method_10069((random.nextInt(3) + 1) * (random.nextInt(2) * 2 - 1), random.nextInt(3) + 1, (random.nextInt(4) + 2) * (random.nextInt(2) * 2 - 1));
                    // With make true the call always places logs and returns true, so every
                    // attempt adds a node one block above the branch end, built with the values 1
                    // and false.
                    if (makeOrCheckBranch(world, replacer, random, branchStartPos, branchEndPos, true, config)) {
                        treeNodes.add(new class_4647.class_5208(branchEndPos.method_10084(), 1, false));
                    }
                }
            }
        }

        // These eight positions are the blocks orthogonally beside the 2x2 core, two per side,
        // leaving out its corners.
        ImmutableList.of(startPos.method_10095(), startPos.method_10067(), startPos.method_10095().method_10078(), startPos.method_10089(2), startPos.method_10072().method_10067(), startPos.method_10077(2), startPos.method_10077(2).method_10078(), startPos.method_10089(2).method_10072()).forEach((pos) -> {
            method_27400(world, replacer, random, pos.method_10074(), config);
            // Each side column draws its own height, from 60% to just under 85% of the trunk and
            // truncated; for height 20 that is 12 to 16 logs.
            int edgeHeight = (int) (height * (0.6D + random.nextDouble() / 4));

            for(int y1 = 0; y1 < edgeHeight; ++y1) {
                method_35375(world, replacer, random, pos.method_10086(y1), config);
            }

        });
        return treeNodes;
    }

    private boolean makeOrCheckBranch(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, class_2338 startPos, class_2338 branchPos, boolean make, class_4643 config) {
        // In check mode a zero-length branch is accepted without walking, which also avoids
        // dividing by a zero longestSide.
        if (make || !Objects.equals(startPos, branchPos)) {
            class_2338 offset = branchPos.method_10069(-startPos.method_10263(), -startPos.method_10264(), -startPos.method_10260());
            int longestSide = this.getLongestSide(offset);
            float stepX = (float)offset.method_10263() / (float)longestSide;
            float stepY = (float)offset.method_10264() / (float)longestSide;
            float stepZ = (float)offset.method_10260() / (float)longestSide;

            // Walks longestSide + 1 points, so both ends are included and no axis advances more
            // than one block per step.
            for(int j = 0; j <= longestSide; ++j) {
                // Adding 0.5 before the floored block conversion rounds each point to the nearest
                // block. For offset (2,1,-4) the steps are (0.5,0.25,-1) and the visited blocks
                // are (0,0,0), (1,0,-1), (1,1,-2), (2,1,-3), (2,1,-4) relative to the start.
                class_2338 logPos = startPos.method_10080(0.5F + (float)j * stepX, 0.5F + (float)j * stepY, 0.5F + (float)j * stepZ);
                if (make) {
                    method_27402(world, replacer, random, logPos, config, (state) -> {
                        // Each log is oriented by its offset from the branch start, so the first
                        // log, at the start itself, stands vertical.
                        return state.method_11657(class_2465.field_11459, this.getLogAxis(startPos, logPos));
                    });
                } else if (!class_2944.method_16432(world, logPos)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Largest absolute component of the offset; it sets how many steps the branch walk takes.
     */
    private int getLongestSide(class_2338 offset) {
        int absX = class_3532.method_15382(offset.method_10263());
        int absY = class_3532.method_15382(offset.method_10264());
        int absZ = class_3532.method_15382(offset.method_10260());
        return Math.max(absX, Math.max(absY, absZ));
    }

    /**
     * Chooses the axis from horizontal distance only: a dominant x gives field_11048 and a
     * dominant z gives field_11051. Ties go to x, and no horizontal change keeps field_11052, so
     * delta (1,3,-1) yields field_11048.
     */
    private class_2350.class_2351 getLogAxis(class_2338 branchStart, class_2338 branchEnd) {
        class_2350.class_2351 axis = class_2350.class_2351.field_11052;
        int deltaX = Math.abs(branchEnd.method_10263() - branchStart.method_10263());
        int deltaZ = Math.abs(branchEnd.method_10260() - branchStart.method_10260());
        int maxDelta = Math.max(deltaX, deltaZ);
        if (maxDelta > 0) {
            if (deltaX == maxDelta) {
                axis = class_2350.class_2351.field_11048;
            } else {
                axis = class_2350.class_2351.field_11051;
            }
        }

        return axis;
    }
}
