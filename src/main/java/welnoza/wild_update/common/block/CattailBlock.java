/*
 * Cattail is a two-high plant (class_2320) with a FLOWER flag and a WATERLOGGED flag beside the
 * field_10929 half property. Placement is refused when the upper spot holds water, and method_9567
 * then writes the upper half on the server. A bun used on a flowering upper half spends one bun,
 * hands out a hot dog and clears FLOWER through updateFlowerState. Fertilizing is allowed only
 * while FLOWER is false, and method_9652 sets it back through the same helper on whichever half it
 * was given. updateFlowerState always works from the upper position, so the two halves keep the
 * same flag.
 */
package welnoza.wild_update.common.block;

import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateItems;

import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class CattailBlock extends class_2320 implements class_2256, class_3737 {

    public CattailBlock(class_4970.class_2251 settings) {
        super(settings);
        // New cattails start flowering and dry, and method_9567 inherits this default for the
        // upper half.
        this.method_9590(this.method_9564().method_11657(FLOWER, true).method_11657(WATERLOGGED, false));
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 blockState = super.method_9605(ctx);
        // the upper half may not end up in water
        if (ctx.method_8045().method_8316(ctx.method_8037().method_10084()).method_15772().equals(class_3612.field_15910)) {
            return null;
        }
        // A null from the parent passes through unchanged; otherwise method_37458 adjusts the
        // state for the clicked position.
        return blockState != null ? method_37458(ctx.method_8045(), ctx.method_8037(), blockState) : null;
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        // Only the non-client side writes the upper half. It is built from this block's default,
        // so it starts with FLOWER true, and it is written with flag 3.
        if (!world.method_8608()) {
            class_2338 blockPos = pos.method_10084();
            class_2680 blockState = method_37458(world, blockPos, this.method_9564().method_11657(field_10929, class_2756.field_12609));
            world.method_8652(blockPos, blockState, 3);
        }
    }

    // using a bun on a flowering top turns it into a hot dog
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 itemStack = player.method_5998(hand);
        class_1792 item = itemStack.method_7909();
        // Holding field_8324 returns field_5811 straight away, before any other test.
        if (item.equals(class_1802.field_8324)) {
            return class_1269.field_5811;
        }
        // All three conditions must hold, so using a bun on the lower half, or on an upper half
        // that is not flowering, falls through to field_5811.
        if (item.equals(WildUpdateItems.BUN) && state.method_11654(field_10929).equals(class_2756.field_12609) && state.method_11654(FLOWER)) {
            // When method_7337 is true the bun is not spent.
            if (!player.method_7337()) {
                itemStack.method_7934(1);
            }
            world.method_8465(player, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_28575, class_3419.field_15254, 1, 1);
            // A single bun in survival is emptied by the decrement, so the hot dog takes its place
            // in the hand. Otherwise it goes into the inventory, and it is dropped when
            // method_7394 reports that the insert failed.
            if (itemStack.method_7960()) {
                player.method_6122(hand, new class_1799(WildUpdateItems.HOT_DOG));
            } else if (!player.method_31548().method_7394(new class_1799(WildUpdateItems.HOT_DOG))) {
                player.method_7328(new class_1799(WildUpdateItems.HOT_DOG), false);
            }
            // The clicked pos is the upper half here, which is the position updateFlowerState
            // expects.
            updateFlowerState(world, pos, false);
            return class_1269.method_29236(world.field_9236);
        }
        return class_1269.field_5811;
    }

    /**
     * Acts only when upperPos holds a cattail upper half, and then also updates the lower half
     * below it if that is a cattail lower half. A lower-half position passed in changes nothing.
     * The lower state is read before the upper write, and both writes use flag 3.
     */
    public static void updateFlowerState(class_1937 world, class_2338 upperPos, boolean flower) {
        class_2680 upperState = world.method_8320(upperPos);
        class_2338 lowerPos = upperPos.method_10074();
        class_2680 lowerState = world.method_8320(lowerPos);
        if (upperState.method_27852(WildUpdateBlocks.CATTAIL) && upperState.method_11654(field_10929).equals(class_2756.field_12609)) {
            world.method_8652(upperPos, upperState.method_11657(FLOWER, flower), 3);
            if (lowerState.method_27852(WildUpdateBlocks.CATTAIL) && lowerState.method_11654(field_10929).equals(class_2756.field_12607)) {
                world.method_8652(lowerPos, lowerState.method_11657(FLOWER, flower), 3);
            }
        }
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties are registered here, and the constructor's default and every
        // method_11657 call depend on that.
        builder.method_11667(field_10929, FLOWER, WATERLOGGED);
    }

    public static final class_2746 FLOWER = class_2746.method_11825("flower");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state, boolean isClient) {
        // Fertilizer is accepted only while FLOWER is false, so it regrows a harvested flower and
        // does nothing to a flowering cattail.
        return !state.method_11654(FLOWER);
    }

    public boolean method_9650(class_1937 world, Random random, class_2338 pos, class_2680 state) {
        // Always true, so once method_9651 allows it, every fertilizer use reaches method_9652.
        return true;
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged state reports still water; otherwise the parent decides.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // A waterlogged cattail schedules a water tick at its own position, at water's own
            // rate, before the parent handles the update.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    public class_4970.class_2250 method_16841() {
        return class_4970.class_2250.field_10655;
    }

    public void method_9652(class_3218 world, Random random, class_2338 pos, class_2680 state) {
        // The upper state is read every time but is used only in the lower-half branch.
        class_2680 upperState = world.method_8320(pos.method_10084());
        // An upper half updates itself. A lower half forwards to the position above, and only when
        // a cattail upper half is there. In every other case the call does nothing.
        if (state.method_11654(field_10929).equals(class_2756.field_12609)) {
            updateFlowerState(world, pos, true);
        } else if (state.method_11654(field_10929).equals(class_2756.field_12607) && upperState.method_27852(WildUpdateBlocks.CATTAIL) && upperState.method_11654(field_10929).equals(class_2756.field_12609)) {
            updateFlowerState(world, pos.method_10084(), true);
        }
    }
}
