/*
 * Small sculk tooth whose HALF property, chosen at placement from the clicked face and the hit
 * height, puts its 8x10-pixel outline at either the bottom or the top of the block. It can hold
 * water. On any neighbour update it turns to air if state.method_26184 fails, and otherwise keeps
 * its state.
 */
package welnoza.wild_update.common.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2760;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class SculkToothBlock extends class_2248 implements class_3737 {

    public SculkToothBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state is the half whose outline starts at the floor, and dry.
        this.method_9590(this.method_9564().method_11657(WATERLOGGED, false).method_11657(HALF, class_2760.field_12617));
    }

    // Hangs from the top half when placed against a ceiling or the upper half of a side
    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        class_3610 fluidState = ctx.method_8045().method_8316(blockPos);
        // Starts as the floor half and sets water from the fluid already at the target position;
        // only the HALF value may change below.
        class_2680 blockState = this.method_9564().method_11657(HALF, class_2760.field_12617).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
        class_2350 direction = ctx.method_8038();
        // Stays on the floor half unless the click is on a downward face, or on a side face above
        // the middle. Example: clicking a side face at height pos.y + 0.7 gives 0.7 > 0.5, so the
        // tooth goes to the upper half.
        return direction != class_2350.field_11033 && (direction == class_2350.field_11036 || !(ctx.method_17698().field_1351 - blockPos.method_10264() > 0.5D)) ? blockState : blockState.method_11657(HALF, class_2760.field_12619);
    }

    public class_4970.class_2250 method_16841(){
        return class_4970.class_2250.field_10657;
    }

    public float method_32913(){
        // Offset limit for this block, smaller than the stabber's 0.75.
        return 0.15f;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_243 vec3d = state.method_26226(world, pos);
        // HALF has only these two values, so the switch needs no default.
        class_265 voxelShape = switch(state.method_11654(HALF)){
            // Upper half: a box from 6 to 16 pixels high.
            case field_12619 -> class_2248.method_9541(4.0, 6.0, 4.0, 12.0, 16.0, 12.0);
            case field_12617 -> class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 10.0, 12.0);
        };
        return voxelShape.method_1096(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        // Unlike the stabber, this check runs for a change from any direction.
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : state;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HALF, WATERLOGGED);
    }

    public static final class_2754<class_2760> HALF = class_2741.field_12518;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
}
