/*
 * Termite mound block with a SIZE from 1 to 4 and a NEST_DISTANCE that counts steps through mounds
 * to a termite nest, where 15 means not linked. The distance is recomputed from the six neighbours
 * on placement, on every neighbour update and whenever grow writes a block, and flag-3 writes
 * notify neighbours so changes spread from block to block. The static grow method works on a
 * linked mound or on a nest. It randomly extends the column upward, spreads to a horizontal
 * neighbour, or enlarges the mound. Placing the mound item onto a smaller mound enlarges it
 * instead, and a full-size mound refuses water and lets termites pass through.
 */
package welnoza.wild_update.common.block;

import welnoza.wild_update.common.entity.TermiteEntity;
import welnoza.wild_update.core.WildUpdateBlocks;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_10;
import net.minecraft.class_1297;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3614;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class TermiteMoundBlock extends class_2248 implements class_3737 {

    public TermiteMoundBlock(class_4970.class_2251 settings) {
        super(settings);
        // A new mound is size 1 and dry, and reads as unlinked until updateTouchingNest runs.
        this.method_9590(this.method_9564().method_11657(SIZE, 1).method_11657(WATERLOGGED, false).method_11657(NEST_DISTANCE, 15));
    }

    // Placing onto an existing mound grows it instead of replacing it
    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 touchingMound = ctx.method_8045().method_8320(ctx.method_8037());
        // Only true when method_9616 let the held mound item replace this block, so the new state
        // is built from the old one.
        if(touchingMound.method_27852(this)) {
            // Reached through canReplace while holding this item. It keeps the existing distance
            // and caps at 4; the water stays only below size 4.
            return touchingMound.method_11657(SIZE, Math.min(4, touchingMound.method_11654(SIZE) + 1)).method_11657(WATERLOGGED, touchingMound.method_11654(SIZE) < 3 && touchingMound.method_11654(WATERLOGGED));
        }
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        boolean waterlogged = fluidState.method_15772() == class_3612.field_15910;
        // The parent returns the default state, so the mound is size 1 with water from the target
        // position and a distance read from its neighbours.
        return updateTouchingNest(super.method_9605(ctx).method_11657(WATERLOGGED, waterlogged), ctx.method_8045(), ctx.method_8037());
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 blockPos = pos.method_10074();
        class_2680 blockState = world.method_8320(blockPos);
        // The block below needs either some collision on its top face or a full solid top side.
        // Sizes 3 and 4 reach 16 pixels, so they can support a mound above; sizes 1 and 2 cannot.
        return !blockState.method_26220(world, blockPos).method_20538(class_2350.field_11036).method_1110() || blockState.method_26206(world, blockPos, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Unlike the sculk blocks, a change in any direction triggers the support check.
        if (!state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            if (state.method_11654(WATERLOGGED)) {
                world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
            }
            // The parent result is taken first; the distance is then recomputed on it.
            return updateTouchingNest(super.method_9559(state, direction, neighborState, world, pos, neighborPos), world, pos);
        }
    }

    private static boolean isTouchingNest(class_2680 state){
        if(state.method_27852(WildUpdateBlocks.TERMITE_NEST)){
            return true;
        }
        // A mound at 15 is unlinked and cannot pass a distance on.
        return state.method_26204() instanceof TermiteMoundBlock && state.method_11654(NEST_DISTANCE) < 15;
    }

    // Sets the distance to the nearest termite nest from the neighbouring blocks, 15 meaning none
    private static class_2680 updateTouchingNest(class_2680 state, class_1936 world, class_2338 pos){
        // Starting at 15 means a mound with no qualifying neighbour ends up unlinked.
        int distance = 15;
        class_2338.class_2339 mutable = new class_2338.class_2339();
        for(class_2350 d : class_2350.values()){
            // One mutable position is reused for all six neighbours.
            mutable.method_25505(pos, d);
            class_2680 neighborState = world.method_8320(mutable);
            if(isTouchingNest(neighborState)){
                // A nest gives 1 and a linked mound gives its distance plus 1; the smallest wins.
                // Example: neighbours at 3 and 6 give 4. Only distances below 15 are counted, so
                // the result never goes past the 1–15 range. A TermiteMoundBlock other than
                // WildUpdateBlocks.TERMITE_MOUND adds 15.
                distance = Math.min(distance, neighborState.method_27852(WildUpdateBlocks.TERMITE_NEST) ? 1 : neighborState.method_27852(WildUpdateBlocks.TERMITE_MOUND) ? neighborState.method_11654(NEST_DISTANCE) + 1 : 15);
            }
        }
        return state.method_11657(NEST_DISTANCE, distance);
    }

    @Override
    public boolean method_9616(class_2680 state, class_1750 context) {
        // Read as (not method_8046, holding this block's item, and size below 4) or the parent's
        // replace rule. The first case sends placement into the growth branch of method_9605.
        return !context.method_8046() && context.method_8041().method_31574(this.method_8389()) && state.method_11654(SIZE) < 4 || super.method_9616(state, context);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch(state.method_11654(SIZE)){
            case 1 -> SMALL_SHAPE;
            case 2 -> MEDIUM_SHAPE;
            case 3 -> LARGE_SHAPE;
            // Also covers size 4, the only other value the property allows.
            default -> FULL_SHAPE;
        };
    }

    // Grows a mound connected to a nest (or the nest itself) upwards, sideways or in size
    public static void grow(class_2338 pos, class_1936 world){
        class_2680 state = world.method_8320(pos);
        // Unlinked mounds and all other blocks are left unchanged.
        if (state.method_27852(WildUpdateBlocks.TERMITE_MOUND) && state.method_11654(NEST_DISTANCE) < 15 || state.method_27852(WildUpdateBlocks.TERMITE_NEST)) {
            // A nest counts as size 4. It can only spread up or sideways, because the enlarge
            // branch needs a size below 4.
            int size = state.method_27852(WildUpdateBlocks.TERMITE_MOUND) ? state.method_11654(SIZE) : 4;
            // For size 3 or a nest: up with chance 1/2, sideways 1/4, and the last 1/4 tries to
            // enlarge. For sizes 1 and 2 the short-circuit skips both random draws and goes
            // straight to enlarging.
            if (size > 2 && world.method_8409().nextInt(2) == 1) {
                tryGrowUpwards(pos, world);
            } else if (size > 2 && world.method_8409().nextInt(2) == 1) {
                tryGrowSideways(pos, world);
            } else if (size < 4 && (!world.method_8320(pos.method_10074()).method_27852(WildUpdateBlocks.TERMITE_MOUND) || world.method_8320(pos.method_10074()).method_11654(SIZE) > size)) {
                // Water is kept based on the old size: growing from 2 to 3 keeps it, growing from
                // 3 to 4 drops it.
                class_2680 newState = state.method_11657(SIZE, size + 1).method_11657(WATERLOGGED, size < 3 && state.method_11654(WATERLOGGED));
                // The distance is refreshed in the same write, and a full mound holds no water.
                world.method_8652(pos, updateTouchingNest(newState, world, pos), 3);
            }
        }
    }

    private static void tryGrowUpwards(class_2338 pos, class_1936 world){
        // Growth climbs an existing column by calling grow on the mound above, which makes new
        // random choices at that level.
        if(world.method_8320(pos.method_10084()).method_27852(WildUpdateBlocks.TERMITE_MOUND)){
            grow(pos.method_10084(), world);
        } else if((WildUpdateBlocks.TERMITE_MOUND.method_9558(world.method_8320(pos.method_10084()), world, pos.method_10084()) && world.method_8320(pos.method_10084()).method_26215()) || world.method_8320(pos.method_10084()).method_26207().equals(class_3614.field_15956)) {
            // The new block starts at size 1 and takes its distance from its neighbours, including
            // the linked block below.
            world.method_8652(pos.method_10084(), updateTouchingNest(WildUpdateBlocks.TERMITE_MOUND.method_9564(), world, pos.method_10084()), 3);
        }
    }

    private static void tryGrowSideways(class_2338 pos, class_1936 world){
        List<class_2350> directions = Arrays.asList(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
        // Picks one of the four horizontal directions with equal chance; vertical spreading is
        // left to tryGrowUpwards.
        class_2350 direction = directions.get(world.method_8409().nextInt(directions.size()));
        // The target must be air or material class_3614.field_15956, and must also pass the
        // mound's support rule.
        if((world.method_8320(pos.method_10093(direction)).method_26215() || world.method_8320(pos.method_10093(direction)).method_26207().equals(class_3614.field_15956)) && WildUpdateBlocks.TERMITE_MOUND.method_9558(world.method_8320(pos.method_10093(direction)), world, pos.method_10093(direction))) {
            world.method_8652(pos.method_10093(direction), updateTouchingNest(WildUpdateBlocks.TERMITE_MOUND.method_9564(), world, pos.method_10093(direction)), 3);
        }
    }

    // Termites can pass through full-size mounds
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Only entity shape contexts carry an entity; every other context falls through to the
        // normal shape.
        if(context instanceof class_3727 entityShapeContext){
            class_1297 entity = entityShapeContext.method_32480();
            if(entity instanceof TermiteEntity && state.method_11654(SIZE) == 4){
                return class_259.method_1073();
            }
        }
        // Everything else collides with the same box used for the outline, sized by SIZE.
        return method_9530(state, world, pos, context);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(SIZE, WATERLOGGED, NEST_DISTANCE);
    }

    @Override
    public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
        // A full-size mound takes no fluid; smaller ones use the default waterlogging behaviour.
        return state.method_11654(SIZE) != 4 && class_3737.super.method_10311(world, pos, state, fluidState);
    }

    @Override
    public boolean method_10310(class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
        return state.method_11654(SIZE) != 4 && class_3737.super.method_10310(world, pos, state, fluid);
    }

    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // Pathfinding treats the mound as passable for every navigation type, whatever its size.
        return true;
    }



    /**
     * 1 to 4, with each step matching one of the shapes below.
     */
    public static final class_2758 SIZE = class_2758.method_11867("size", 1, 4);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * 1 means next to a nest; 15 means not linked.
     */
    public static final class_2758 NEST_DISTANCE = class_2758.method_11867("nest_distance", 1, 15);

    /**
     * Size 1: a 6x6 box, 8 pixels tall.
     */
    public static final class_265 SMALL_SHAPE = class_2248.method_9541(5.0D, 0.0D, 5.0D, 11.0D, 8.0D, 11.0D);
    public static final class_265 MEDIUM_SHAPE = class_2248.method_9541(4.0D, 0.0D, 4.0D, 12.0D, 12.0D, 12.0D);
    /**
     * Size 3 reaches the full 16-pixel height, which lets it support a mound above it.
     */
    public static final class_265 LARGE_SHAPE = class_2248.method_9541(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);
    public static final class_265 FULL_SHAPE = class_259.method_1077();
}
