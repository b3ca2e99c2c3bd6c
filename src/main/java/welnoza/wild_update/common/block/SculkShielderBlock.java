/*
 * Defines a block with a facing (field_11177, default field_11034) and an integer SCKEYS from 0 to
 * 4 that counts SCKEY items fed into it. Placement in method_9605 tries the context's directions
 * until method_26184 accepts one. method_9558 requires the block on the facing side to offer a
 * sturdy side or be a class_2281. method_9559 swaps the block for class_2246.field_10124's default
 * state once that check fails for an update from the facing side. Using a WildUpdateItems.SCKEY
 * stack goes through method_9534 into addSckey, which raises the count and plays two sounds.
 */
package welnoza.wild_update.common.block;

import welnoza.wild_update.core.WildUpdateItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class SculkShielderBlock extends class_2383 {
    public SculkShielderBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state: facing field_11034, zero keys.
        method_9590(this.method_9564().method_11657(field_11177, class_2350.field_11034).method_11657(SCKEYS, 0));
    }

    /**
     * The range is 0 to 4 inclusive; method_9534 stops adding at 4, so use never pushes the count
     * past the top.
     */
    public static final class_2758 SCKEYS = class_2758.method_11867("sckeys", 0, 4);
    /**
     * Each box keeps a full 0–16 span and the 4–12 middle span, with a 2-unit slab (14–16 or 0–2)
     * at one end of the remaining span.
     */
    protected static final class_265 NORTH_SHAPE = class_2248.method_9541(0.0D, 4.0D, 14.0D, 16.0D, 12.0D, 16.0D);
    protected static final class_265 SOUTH_SHAPE = class_2248.method_9541(0.0D, 4.0D, 0.0D, 16.0D, 12.0D, 2.0D);
    protected static final class_265 WEST_SHAPE = class_2248.method_9541(14.0D, 4.0D, 0.0D, 16.0D, 12.0D, 16.0D);
    protected static final class_265 EAST_SHAPE = class_2248.method_9541(0.0D, 4.0D, 0.0D, 2.0D, 12.0D, 16.0D);

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Only three facings are matched; every other value, field_11043 included, uses
        // SOUTH_SHAPE.
        return switch (state.method_11654(field_11177)) {
            case field_11034 -> WEST_SHAPE;
            case field_11039 -> EAST_SHAPE;
            case field_11035 -> NORTH_SHAPE;
            default -> SOUTH_SHAPE;
        };
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only an update coming from the facing direction is considered; if the support check then
        // fails the block is replaced, otherwise the state passes through unchanged.
        return direction.equals(state.method_11654(field_11177)) && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : state;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(field_11177);
        class_2338 blockPos = pos.method_10093(direction);
        // The facing's axis must pass method_10179, and the neighbour counts as support if its
        // side direction.method_10153() passes method_26206 or its block is any class_2281, even
        // without such a side.
        return direction.method_10166().method_10179() && (world.method_8320(blockPos).method_26206(world, blockPos, direction.method_10153()) || world.method_8320(blockPos).method_26204() instanceof class_2281);
    }

    private static boolean isSckeyItem(class_1799 itemStack) {
        // method_31574 compares the stack against the SCKEY item; a stack of any other item yields
        // false.
        return itemStack.method_31574(WildUpdateItems.SCKEY);
    }

    public static void addSckey(class_1937 world, class_2338 pos, class_2680 state) {
        // Adds one to SCKEYS with flags 3 and does not check the limit itself, so a caller must
        // keep the current value below 4; for example 2 becomes 3.
        world.method_8652(pos, state.method_11657(SCKEYS, state.method_11654(SCKEYS) + 1), 3);
        // Both sounds use the position offset by 0.5 on every axis, a null first argument and the
        // same 1.0F and 2.0F values.
        world.method_8465(null, pos.method_10263() + 0.5d, pos.method_10264() + 0.5d, pos.method_10260() + 0.5d, class_3417.field_28082, class_3419.field_15245, 1.0F, 2.0F);
        world.method_8465(null, pos.method_10263() + 0.5d, pos.method_10264() + 0.5d, pos.method_10260() + 0.5d, class_3417.field_19197, class_3419.field_15245, 1.0F, 2.0F);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 itemStack = player.method_5998(hand);
        // If this is field_5808, its stack is not a key and the field_5810 stack is, the call
        // returns field_5811 without changing anything, leaving the key in field_5810 untouched.
        if(hand == class_1268.field_5808 && !isSckeyItem(itemStack) && isSckeyItem(player.method_5998(class_1268.field_5810))) {
            return class_1269.field_5811;
        }
        // At 4 keys the use falls through to field_5811 and the item is kept.
        if(isSckeyItem(itemStack) && state.method_11654(SCKEYS) < 4) {
            addSckey(world, pos, state);
            // The stack shrinks by one unless field_7477 is set on method_31549(); in that case
            // the key is added without being used up.
            if(!player.method_31549().field_7477) {
                itemStack.method_7934(1);
            }
            // The result passed to method_29236 depends on world.field_9236, so the two sides
            // return different results for the same use.
            return class_1269.method_29236(world.field_9236);
        }
        return class_1269.field_5811;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 blockState = this.method_9564();
        class_4538 worldView = ctx.method_8045();
        class_2338 blockPos = ctx.method_8037();
        class_2350[] directions = ctx.method_7718();
        // Directions are tried in the order method_7718 gives them; any whose axis fails
        // method_10179 is skipped, and the first facing that passes method_26184 wins. With no
        // match, null is returned.
        for (class_2350 direction : directions) {
            if (direction.method_10166().method_10179()) {
                blockState = blockState.method_11657(field_11177, direction);
                if (blockState.method_26184(worldView, blockPos)) {
                    return blockState;
                }
            }
        }
        return null;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers both properties that the constructor sets in the default state.
        builder.method_11667(SCKEYS, field_11177);
    }
}
