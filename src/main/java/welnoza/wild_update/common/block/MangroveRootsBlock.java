/*
 * Mangrove roots are a waterloggable block with a full-cube outline. Solid collision applies only
 * to shape contexts that carry an entity. WATERLOGGED is taken from the fluid at the placement
 * spot. A neighbour change schedules a water tick while the block is waterlogged and turns it into
 * class_2246.field_10124 once method_26184 fails.
 */
package welnoza.wild_update.common.block;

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
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class MangroveRootsBlock extends class_2248 implements class_3737 {

    public MangroveRootsBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(WATERLOGGED, false));
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // WATERLOGGED is true only when the fluid there is exactly field_15910, compared by
        // reference.
        return this.method_9564().method_11657(WATERLOGGED, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    // only entities collide with the roots
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // An entity context with a null method_32480, and any context that is not a class_3727,
        // both get method_1073.
        if (context instanceof class_3727 entityShapeContext && entityShapeContext.method_32480() != null) {
            return method_9530(state, world, pos, context);
        }
        return class_259.method_1073();
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // A water tick is scheduled at water's own rate so the water in the roots keeps
            // flowing after the change.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        // The parent is never called, so any direction of change either keeps the state as it is
        // or replaces it with field_10124's default state.
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : state;
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged state reports still water; a dry one defers to the parent.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED);
    }

    public static final class_2746 WATERLOGGED = class_2741.field_12508;
}
