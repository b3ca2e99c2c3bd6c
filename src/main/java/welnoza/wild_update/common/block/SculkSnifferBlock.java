/*
 * Defines a block with a facing, a PHASE that cycles through three class_5705 values, and
 * WATERLOGGED. setActive acts only from field_28121. It moves the block to field_28122, passes a
 * delay of 40 to method_39279, plays a sound, and scans a cube around pos, activating idle
 * shriekers and scheduling SCULK_STABBER blocks with delays based on distance. method_9588 then
 * steps field_28122 to field_28123, requesting another 60, and field_28123 back to field_28121.
 * Support and placement follow the shielder's facing checks without its class_2281 exception, and
 * only the server gets a ticker.
 */
package welnoza.wild_update.common.block;

import welnoza.wild_update.common.entity.SculkShriekerBlockEntity;
import welnoza.wild_update.common.entity.SculkSnifferBlockEntity;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;

import java.util.Random;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5705;

import org.jetbrains.annotations.Nullable;

public class SculkSnifferBlock extends class_2383 implements class_2343, class_3737 {

    public static final class_2754<class_5705> PHASE = class_2754.method_11850("phase", class_5705.class);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public SculkSnifferBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state: phase field_28121, not waterlogged, facing field_11043.
        method_9590(this.method_9564().method_11657(PHASE, class_5705.field_28121).method_11657(WATERLOGGED, false).method_11657(field_11177, class_2350.field_11043));
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if(state.method_11654(WATERLOGGED)) {
            // While waterlogged, each neighbour update schedules a field_15910 tick with that
            // fluid's method_15789 delay, before the support check runs.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        // As in the shielder, only an update from the facing side can remove the block, and only
        // when method_26184 then fails.
        return direction.equals(state.method_11654(field_11177)) && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : state;
    }

    @Override
    public void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 stack) {
        super.method_9565(state, world, pos, stack);
        if(class_1890.method_8225(class_1893.field_9099, stack) == 0) {
            // The amount passed is 1 or 2.
            method_9583(world, pos, world.field_9229.nextInt(2) + 1);
        }
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(field_11177);
        class_2338 blockPos = pos.method_10093(direction);
        // Unlike the shielder, only a neighbour whose side passes method_26206 counts; no block
        // type is exempt.
        return direction.method_10166().method_10179() && world.method_8320(blockPos).method_26206(world, blockPos, direction.method_10153());
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report field_15910's method_15729(false) result; all others defer to
        // super.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 blockState = this.method_9564();
        class_4538 worldView = ctx.method_8045();
        class_2338 blockPos = ctx.method_8037();
        class_2350[] directions = ctx.method_7718();
        for (class_2350 direction : directions) {
            if (direction.method_10166().method_10179()) {
                blockState = blockState.method_11657(field_11177, direction);
                if (blockState.method_26184(worldView, blockPos)) {
                    // WATERLOGGED is true only when the fluid at the placement position has type
                    // field_15910; any other fluid, or none, leaves it false.
                    return blockState.method_11657(WATERLOGGED, ctx.method_8045().method_8316(ctx.method_8037()).method_15772().equals(class_3612.field_15910));
                }
            }
        }
        return null;
    }

    public static class_5705 getPhase(class_2680 state) {
        return state.method_11654(PHASE);
    }

    /**
     * Each box is 4 thick against one edge, inset by 2 on the other outer span (2–14), and keeps
     * the 4–12 middle span.
     */
    protected static final class_265 NORTH_SHAPE = class_2248.method_9541(2.0D, 4.0D, 12.0D, 14.0D, 12.0D, 16.0D);
    protected static final class_265 SOUTH_SHAPE = class_2248.method_9541(2.0D, 4.0D, 0.0D, 14.0D, 12.0D, 4.0D);
    protected static final class_265 WEST_SHAPE = class_2248.method_9541(12.0D, 4.0D, 2.0D, 16.0D, 12.0D, 14.0D);
    protected static final class_265 EAST_SHAPE = class_2248.method_9541(0.0D, 4.0D, 2.0D, 4.0D, 12.0D, 14.0D);

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // As in the shielder, three facings are matched and every other value, field_11043
        // included, gives SOUTH_SHAPE.
        return switch (state.method_11654(field_11177)) {
            case field_11034 -> WEST_SHAPE;
            case field_11039 -> EAST_SHAPE;
            case field_11035 -> NORTH_SHAPE;
            default -> SOUTH_SHAPE;
        };
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return WildUpdateEntities.SCULK_SNIFFER.method_11032(pos, state);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        // field_28122 moves to field_28123 and passes 60 to method_39279 for the next step; the
        // sound is skipped when waterlogged.
        if (state.method_11654(PHASE).equals(class_5705.field_28122)) {
            world.method_8501(pos, state.method_11657(PHASE, class_5705.field_28123));
            world.method_39279(pos, state.method_26204(), 60);
            if (!state.method_11654(WATERLOGGED)) {
                world.method_8396(null, pos, class_3417.field_28082, class_3419.field_15245, 1.0F, world.field_9229.nextFloat() * 0.2F + 0.8F);
            }
        } else if (state.method_11654(PHASE).equals(class_5705.field_28123)) {
            // field_28123 returns to field_28121 with nothing scheduled; in field_28121 this
            // method changes nothing.
            world.method_8501(pos, state.method_11657(PHASE, class_5705.field_28121));
        }
    }

    public static void setActive(class_1937 world, class_2338 pos, class_2680 state) {
        // Acts only from field_28121, so a call during field_28122 or field_28123 is ignored until
        // the cycle ends.
        if (state.method_11654(PHASE).equals(class_5705.field_28121)) {
            world.method_8501(pos, state.method_11657(PHASE, class_5705.field_28122));
            world.method_39279(pos, state.method_26204(), 40);
            if (!state.method_11654(WATERLOGGED)) {
                world.method_8396(null, pos, class_3417.field_28081, class_3419.field_15245, 1.0F, world.field_9229.nextFloat() * 0.2F + 0.8F);
            }
            // Offsets run from -12 up to 11, which is 24 values per axis, so 13,824 positions are
            // checked per activation, the sniffer's own included.
            int range = 12;
            for (int x = -range; x < range; x++) {
                for (int y = -range; y < range; y++) {
                    for (int z = -range; z < range; z++) {
                        class_2338 shriekerPos = pos.method_10069(x, y, z);
                        // The square root of method_10262 between the two positions is later cast
                        // to int, which truncates: 7.9 becomes 7.
                        double distance = Math.sqrt(shriekerPos.method_10262(pos));
                        // A shrieker whose SHRIEKING is already true is skipped. Others are
                        // activated only if their entity is a SculkShriekerBlockEntity, and they
                        // receive the truncated distance and the sniffer's position.
                        if (world.method_8320(shriekerPos).method_27852(WildUpdateBlocks.SCULK_SHRIEKER) && !world.method_8320(shriekerPos).method_11654(SculkShriekerBlock.SHRIEKING)) {
                            if (world.method_8321(shriekerPos) instanceof SculkShriekerBlockEntity sculkShriekerBlockEntity) {
                                sculkShriekerBlockEntity.activate((int) distance, pos);
                            }
                        } else if (world.method_8320(shriekerPos).method_27852(WildUpdateBlocks.SCULK_STABBER)) {
                            // A stabber gets a tick with the truncated distance as its delay, so
                            // nearer stabbers get smaller delays.
                            world.method_39279(shriekerPos, world.method_8320(shriekerPos).method_26204(), (int) distance);
                        }
                    }
                }
            }
        }
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers all three properties that the constructor sets.
        builder.method_11667(PHASE, field_11177, WATERLOGGED);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Only a non-client world with a matching type gets serverTick; a client world always gets
        // null.
        return type.equals(WildUpdateEntities.SCULK_SNIFFER) && !world.field_9236 ? SculkSnifferBlockEntity::serverTick : null;
    }
}
