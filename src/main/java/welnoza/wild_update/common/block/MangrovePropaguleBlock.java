/*
 * Mangrove propagule hangs under MANGROVE_LEAVES and ages through AGE values 0 to 3. It grows one
 * step at a time, on a random tick with a 1 in 8 chance or once per fertilizer use, and stops at
 * 3. Its outline lengthens downward with age while its top stays at 16, and it is shifted by the
 * state's method_26226 offset. When the block above changes and method_26184 no longer holds, it
 * becomes the default state of class_2246.field_10124.
 */
package welnoza.wild_update.common.block;

import welnoza.wild_update.core.WildUpdateBlocks;

import java.util.Random;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class MangrovePropaguleBlock extends class_2248 implements class_2256 {

    public MangrovePropaguleBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(AGE, 0));
    }

    public float method_32913() {
        return 0.65f;
    }

    public class_4970.class_2250 method_16841() {
        return class_4970.class_2250.field_10657;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // AGE 3, and any value the switch does not list, uses the longest shape.
        class_265 voxelShape = switch (state.method_11654(AGE)) {
            case 0 -> AGE_0_SHAPE;
            case 1 -> AGE_1_SHAPE;
            case 2 -> AGE_2_SHAPE;
            default -> AGE_3_SHAPE;
        };
        class_243 vec3d = state.method_26226(world, pos);
        // The shape is moved by the same offset vector as the state, so the outline stays on the
        // drawn position.
        return voxelShape.method_1096(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only a change from field_11036 can remove the propagule; changes from any other
        // direction go to the parent.
        if (direction == class_2350.field_11036 && !state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
        }
    }

    // hangs from mangrove leaves
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return world.method_8320(pos.method_10084()).method_27852(WildUpdateBlocks.MANGROVE_LEAVES);
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        if (method_9650(world, random, pos, state)) {
            // nextInt(8) == 1 gives a 1 in 8 chance per random tick, and only while AGE is below
            // 3.
            if (random.nextInt(8) == 1) applyGrowth(world, pos, state);
        }
    }

    @Override
    public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state, boolean isClient) {
        return state.method_11654(AGE) < 3;
    }

    @Override
    public boolean method_9650(class_1937 world, Random random, class_2338 pos, class_2680 state) {
        // Same rule as method_9651, so a fully grown propagule refuses both fertilizer and random
        // growth.
        return state.method_11654(AGE) < 3;
    }

    public void applyGrowth(class_3218 world, class_2338 pos, class_2680 state) {
        // This guard keeps AGE within 0 to 3. For example, AGE 2 becomes 3, and every later call
        // leaves it at 3.
        if (state.method_11654(AGE) < 3) {
            world.method_8501(pos, state.method_11657(AGE, state.method_11654(AGE) + 1));
        }
    }

    @Override
    public void method_9652(class_3218 world, Random random, class_2338 pos, class_2680 state) {
        applyGrowth(world, pos, state);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

    public static final class_2758 AGE = class_2741.field_12497;
    /**
     * The box is 2 wide and centred at 7 to 9 on x and z. Its bottom moves from 9 to 7 to 5 to 3
     * as it ages, giving heights of 7, 9, 11 and 13.
     */
    public static final class_265 AGE_0_SHAPE = method_9541(7, 9, 7, 9, 16, 9);
    public static final class_265 AGE_1_SHAPE = method_9541(7, 7, 7, 9, 16, 9);
    public static final class_265 AGE_2_SHAPE = method_9541(7, 5, 7, 9, 16, 9);
    public static final class_265 AGE_3_SHAPE = method_9541(7, 3, 7, 9, 16, 9);
}
