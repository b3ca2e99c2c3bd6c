/*
 * Declares a block with one boolean property, BLOOMING, whose entity comes from
 * WildUpdateEntities.SCULK_CATALYST and whose per-tick work goes to SculkCatalystBlockEntity. The
 * client or server variant is chosen by world.field_9236. When method_9565 runs and method_8225
 * returns 0 for field_9099 on the stack, a random amount is passed to method_9583.
 * spawnSoulParticle is a static helper that emits SCULK_SOUL just above a position.
 */
package welnoza.wild_update.common.block;

import welnoza.wild_update.client.WildUpdateClient;
import welnoza.wild_update.common.entity.SculkCatalystBlockEntity;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class SculkCatalystBlock extends class_2248 implements class_2343 {

    public static final class_2746 BLOOMING = class_2746.method_11825("blooming");

    public SculkCatalystBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state has BLOOMING false; the property is added in method_9515 below.
        this.method_9590(this.method_9564().method_11657(BLOOMING, false));
    }

    @Override
    public void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 stack) {
        super.method_9565(state, world, pos, stack);
        if(class_1890.method_8225(class_1893.field_9099, stack) == 0) {
            // nextInt(5) yields 0 to 4, so the amount passed is 5 to 9.
            method_9583(world, pos, world.field_9229.nextInt(5) + 5);
        }
    }

    public static void spawnSoulParticle(class_1937 world, class_2338 pos) {
        // X and Z each get a random offset in [0, 1), spreading particles over the position's unit
        // square at exactly one above its Y; the last three arguments are 0, 0.1 and 0 on every
        // call.
        world.method_8406(WildUpdateClient.SCULK_SOUL, pos.method_10263() + world.field_9229.nextDouble(), pos.method_10264() + 1.0d, pos.method_10260() + world.field_9229.nextDouble(), 0.0d, 0.1d, 0.0d);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Nested ternary: a matching type gets clientTick when world.field_9236 is true and
        // serverTick when it is false; any other type gets null.
        return type.equals(WildUpdateEntities.SCULK_CATALYST) ? world.field_9236 ? SculkCatalystBlockEntity::clientTick : SculkCatalystBlockEntity::serverTick : null;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return WildUpdateEntities.SCULK_CATALYST.method_11032(pos, state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(BLOOMING);
    }
}
