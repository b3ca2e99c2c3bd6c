/*
 * Sculk spike block that must stand on sculk and switches a STABBING property between retracted
 * and extended. stab extends it, hurts living entities standing in the spike's space and schedules
 * a block tick 20 ticks later; method_9588 retracts it when that tick arrives. A stab starts when
 * a player begins breaking the block, or when a scheduled tick arrives while the spike is
 * retracted. While extended, the outline grows from a 1-pixel stub to a 10-pixel spike, the block
 * gains collision, and falls onto it hurt more. Shapes, sounds and particles all use the same
 * position offset from method_26226.
 */
package welnoza.wild_update.common.block;

import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateSounds;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Besides the stab state, it keeps water through the class_3737 waterlogging hooks below.
 */
public class SculkStabberBlock extends class_2248 implements class_3737 {

    public SculkStabberBlock(class_4970.class_2251 settings) {
        super(settings);
        // Blocks start retracted and dry. stab only acts while STABBING is false, so a newly
        // placed spike can be triggered at once.
        this.method_9590(this.method_9564().method_11657(STABBING, false).method_11657(WATERLOGGED, false));
    }

    /**
     * Enables the per-position offset that method_26226 later returns for shapes and particle
     * positions.
     */
    public class_4970.class_2250 method_16841(){
        return class_4970.class_2250.field_10657;
    }

    /**
     * Caps how far that offset can move the block, 0.75 here.
     */
    public float method_32913(){
        return 0.75f;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // While retracted, the thin INACTIVE_SHAPE keeps the block outlined and selectable even
        // though it has no collision.
        class_265 voxelShape = state.method_11654(STABBING) ? ACTIVE_SHAPE : INACTIVE_SHAPE;
        class_243 vec3d = state.method_26226(world, pos);
        return voxelShape.method_1096(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Only solid while the spike is extended
        class_265 voxelShape = state.method_11654(STABBING) ? ACTIVE_SHAPE : class_259.method_1073();
        class_243 vec3d = state.method_26226(world, pos);
        return voxelShape.method_1096(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Only a sculk block directly below counts. method_9559 checks this rule again only when
        // the block below changes.
        return world.method_8320(pos.method_10074()).method_27852(WildUpdateBlocks.SCULK);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placement only decides waterlogging, from the fluid at the target position. STABBING
        // keeps its default of false.
        return this.method_9564().method_11657(WATERLOGGED, ctx.method_8045().method_8316(ctx.method_8037()).method_33659(class_3612.field_15910));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(STABBING, WATERLOGGED);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only a change to the block below can remove the spike; it turns to air if sculk is no
        // longer under it.
        if (direction == class_2350.field_11033 && !state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            if (state.method_11654(WATERLOGGED)) {
                // Schedules a water tick so water next to a waterlogged spike keeps flowing after
                // the neighbour change.
                world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
            }
            return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
        }
    }

    // Retracts an extended spike, otherwise stabs again
    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        if (state.method_11654(STABBING)) {
            // Retracting schedules no further tick, so the cycle ends here until something calls
            // stab again.
            world.method_8652(pos, state.method_11657(STABBING, false), 3);
            world.method_8396(null, pos, WildUpdateSounds.BLOCK_SCULK_STEP, class_3419.field_15245, 0.45f, 2.0f);
            class_243 vec3d = state.method_26226(world, pos);
            // Three sculk particles at the horizontal centre of the block, at its base height,
            // shifted by the same offset as the shape.
            world.method_14199(new class_2388(class_2398.field_11217, WildUpdateBlocks.SCULK.method_9564()), pos.method_10263() + 0.5D + vec3d.field_1352, pos.method_10264() + vec3d.field_1351, pos.method_10260() + 0.5D + vec3d.field_1350, 3, 0.0D, 0.0D, 0.0D, 0.0D);
        } else {
            stab(state, world, pos);
        }
    }

    @Override
    public void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        // Runs before the parent handling. If the spike is already out, stab does nothing, so
        // repeated hits during the 20 ticks add no damage.
        stab(state, world, pos);
        super.method_9606(state, world, pos, player);
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        if (state.method_11654(STABBING)) {
            // The fall is treated as two blocks longer, with a multiplier of 2. For example, a 1.0
            // drop is passed on as 3.0F.
            entity.method_5747(fallDistance + 2.0F, 2.0F, class_1282.field_5869);
        } else {
            super.method_9554(world, state, pos, entity, fallDistance);
        }
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged spike reports still, non-falling water.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    // Extends the spike, damaging and knocking up living entities above it, and schedules the retraction
    public static void stab(class_2680 state, class_1937 world, class_2338 pos) {
        // This guard stops a second trigger during the extended phase from damaging again or
        // scheduling a second retraction tick.
        if (!state.method_11654(STABBING)) {
            class_243 vec3d = state.method_26226(world, pos);
            // Particles are spawned only on the server side, which is why the cast to class_3218
            // holds here.
            if (!world.field_9236) {
                ((class_3218) world).method_14199(class_2398.field_11205, pos.method_10263() + 0.5D + vec3d.field_1352, pos.method_10264() + 0.5D + vec3d.field_1351, pos.method_10260() + 0.5D + vec3d.field_1350, 3, 0.1D, 0.25D, 0.1D, 0.0D);
                ((class_3218) world).method_14199(new class_2388(class_2398.field_11217, WildUpdateBlocks.SCULK.method_9564()), pos.method_10263() + 0.5D + vec3d.field_1352, pos.method_10264() + vec3d.field_1351, pos.method_10260() + 0.5D + vec3d.field_1350, 3, 0.0D, 0.0D, 0.0D, 0.0D);
            }
            // With a null player, both sounds go to everyone nearby; they play before the state
            // change.
            world.method_8396(null, pos, class_3417.field_15001, class_3419.field_15245, 0.45f, 2.0f);
            world.method_8396(null, pos, WildUpdateSounds.BLOCK_SCULK_STEP, class_3419.field_15245, 0.45f, 2.0f);
            // Built from the passed state, so WATERLOGGED carries over into the extended state.
            world.method_8652(pos, state.method_11657(STABBING, true), 3);
            // The box is 0.25 wide and deep and 1.0 tall, centred half a block up. For pos y = 64
            // with no vertical offset it spans 64 to 65, the space the spike occupies.
            List<class_1309> livingEntities = world.method_8390(class_1309.class, class_238.method_30048(new class_243(pos.method_10263() + 0.5D + vec3d.field_1352, pos.method_10264() + 0.5D + vec3d.field_1351, pos.method_10260() + 0.5D + vec3d.field_1350), 0.25D, 1.0D, 0.25D), class_1301.field_6157);
            for(class_1309 entity : livingEntities){
                // Entities for which method_33189 is true take no damage and no push.
                if(!entity.method_33189()) {
                    entity.method_5643(class_1282.field_5869, 6.0f);
                    // Adds 0.15 to the current vertical velocity, on top of 6 damage.
                    entity.method_18799(entity.method_18798().method_1031(0, 0.15D, 0));
                }
            }
            // After 20 ticks this reaches method_9588, which sees STABBING true and retracts the
            // spike.
            world.method_39279(pos, state.method_26204(), 20);
        }
    }

    public static final class_2746 STABBING = class_2746.method_11825("stabbing");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * In pixel units: a 3x3 column in the middle of the block, 10 pixels tall.
     */
    public static final class_265 ACTIVE_SHAPE = class_2248.method_9541(6.5, 0.0, 6.5, 9.5, 10.0, 9.5);
    /**
     * The same column cut down to 1 pixel, used for the outline while retracted.
     */
    public static final class_265 INACTIVE_SHAPE = class_2248.method_9541(6.5, 0.0, 6.5, 9.5, 1.0, 9.5);
}
