/*
 * Defines a block with a boolean SHRIEKING property whose entity comes from
 * WildUpdateEntities.SCULK_SHRIEKER and whose ticking is delegated to SculkShriekerBlockEntity's
 * clientTick or serverTick. Its outline is two stacked boxes, while the collision shape uses only
 * the lower one. SculkSnifferBlock.setActive reads SHRIEKING to skip shriekers that are already
 * set.
 */
package welnoza.wild_update.common.block;

import welnoza.wild_update.common.entity.SculkShriekerBlockEntity;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class SculkShriekerBlock extends class_2248 implements class_2343 {
    public SculkShriekerBlock(class_4970.class_2251 settings) {
        super(settings);
        // SHRIEKING starts false; it is declared further down and registered in method_9515.
        this.method_9590(this.method_9564().method_11657(SHRIEKING, false));
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Returns field_11456 for every state.
        return class_2464.field_11456;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return WildUpdateEntities.SCULK_SHRIEKER.method_11032(pos, state);
    }

    /**
     * The lower box spans the full 0–16 footprint from 0 to 8. The upper box is inset by 1 on both
     * sides (1–15) and runs from 8 to 16. method_1084 combines the two.
     */
    public static final class_265 SHAPE = class_259.method_1084(class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D), class_2248.method_9541(1.0D, 8.0D, 1.0D, 15.0D, 16.0D, 15.0D));

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    public static final class_265 COLLISION_SHAPE = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Only the lower 0–8 box is used here; the inset upper box is left out.
        return COLLISION_SHAPE;
    }

    @Override
    public class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) {
        // Returns the same method_1077 result for every state and position.
        return class_259.method_1077();
    }

    @Override
    public void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 stack) {
        super.method_9565(state, world, pos, stack);
        if(class_1890.method_8225(class_1893.field_9099, stack) == 0) {
            // nextInt(2) + 1 gives 1 or 2.
            method_9583(world, pos, world.field_9229.nextInt(2) + 1);
        }
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Same pattern as the catalyst: a matching type gets clientTick or serverTick by
        // world.field_9236, and other types get null.
        return type.equals(WildUpdateEntities.SCULK_SHRIEKER) ? world.field_9236 ? SculkShriekerBlockEntity::clientTick : SculkShriekerBlockEntity::serverTick : null;
    }

    public static final class_2746 SHRIEKING = class_2746.method_11825("shrieking");

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(SHRIEKING);
    }
}
