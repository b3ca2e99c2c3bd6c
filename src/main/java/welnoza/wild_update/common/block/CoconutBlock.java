/*
 * Coconut is a falling block that clings to the horizontal neighbour named by FACING or rests on a
 * block that is solid on its upper face below it. That single support check, method_9558, drives
 * three paths. Placement walks the player's preferred directions until one is supported, and
 * scheduled ticks fall only when support is gone. A projectile knocks the coconut down unless it
 * rests on something below. A falling coconut is set up with method_6965, and on landing it
 * discards its entity, breaks the landing position and plays BLOCK_COCONUT_BONK at full volume and
 * pitch.
 */
package welnoza.wild_update.common.block;

import welnoza.wild_update.core.WildUpdateSounds;

import java.util.Random;

import net.minecraft.class_1540;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class CoconutBlock extends class_2346 {

    public CoconutBlock(class_4970.class_2251 settings) {
        super(settings);
        // field_11034 is only the starting value; method_9605 always sets FACING itself before
        // returning a state.
        this.method_9590(this.method_9564().method_11657(FACING, class_2350.field_11034));
    }

    public void method_10127(class_1937 world, class_2338 pos, class_2680 fallingBlockState, class_2680 currentStateInPos, class_1540 fallingBlockEntity) {
        fallingBlockEntity.method_31472();
        world.method_22352(pos, true);
        world.method_8396(null, pos, WildUpdateSounds.BLOCK_COCONUT_BONK, class_3419.field_15245, 1, 1);
    }

    protected void method_10132(class_1540 entity) {
        entity.method_6965(4, 40);
    }

    // holds on to a horizontal neighbour in FACING or rests on a solid block below
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(FACING);
        class_2338 blockPos = pos.method_10093(direction);
        class_2338 posDown = pos.method_10074();
        class_2680 stateDown = world.method_8320(posDown);
        // Because && binds tighter than ||, this reads as (horizontal FACING and the neighbour
        // solid on its face toward us) or solid below. A coconut on solid ground is therefore
        // supported whatever its FACING.
        return direction.method_10166().method_10179() && world.method_8320(blockPos).method_26206(world, blockPos, direction.method_10153()) || stateDown.method_26206(world, posDown, class_2350.field_11036);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_265 shape;
        // Each 10×10×10 box sits flush against the face of the FACING neighbour. For example,
        // field_11035 picks NORTH_SHAPE, which spans z 6 to 16. Any other value, field_11043
        // included, gets SOUTH_SHAPE, which spans z 0 to 10.
        switch (state.method_11654(FACING)) {
            default -> shape = SOUTH_SHAPE;
            case field_11035 -> shape = NORTH_SHAPE;
            case field_11034 -> shape = WEST_SHAPE;
            case field_11039 -> shape = EAST_SHAPE;
        }
        return shape;
    }

    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        // As with the parent's tick, the parent's method_9588 is reached directly here. A coconut
        // held only from the side is knocked down, while one resting on a solid block below
        // ignores hits.
        if (!world.field_9236 && !world.method_8320(hit.method_17777().method_10074()).method_26206(world, hit.method_17777().method_10074(), class_2350.field_11036)) {
            super.method_9588(state, (class_3218) world, hit.method_17777(), world.field_9229);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        // A supported coconut ignores the scheduled tick; only an unsupported one goes on to the
        // parent's fall logic.
        if (!method_9558(state, world, pos)) {
            super.method_9588(state, world, pos, random);
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // Each horizontal direction is tried in ctx.method_7718() order, and the first that passes
        // method_9558 becomes FACING. With solid ground below, the first horizontal direction
        // always wins. Null, which rejects placement, is returned only when no direction is
        // supported.
        class_2680 blockState = this.method_9564();
        class_4538 worldView = ctx.method_8045();
        class_2338 blockPos = ctx.method_8037();
        class_2350[] directions = ctx.method_7718();

        for (class_2350 direction : directions) {
            if (direction.method_10166().method_10179()) {
                blockState = blockState.method_11657(FACING, direction);
                if (method_9558(blockState, worldView, blockPos)) {
                    return blockState;
                }
            }
        }

        return null;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * Each shape is a 10-wide box with its base at y 0, centred across the face it touches and
     * reaching 10 deep from that face.
     */
    protected static final class_265 NORTH_SHAPE = method_9541(3.0, 0.0, 6.0, 13.0, 10.0, 16.0);
    protected static final class_265 SOUTH_SHAPE = method_9541(3.0, 0.0, 0.0, 13.0, 10.0, 10.0);
    protected static final class_265 WEST_SHAPE = method_9541(6.0, 0.0, 3.0, 16.0, 10.0, 13.0);
    protected static final class_265 EAST_SHAPE = method_9541(0.0, 0.0, 3.0, 10.0, 10.0, 13.0);
}
