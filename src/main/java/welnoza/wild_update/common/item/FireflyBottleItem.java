/*
 * Using this item against a block spawns a FIREFLY in the space next to the clicked face and gives
 * the player a class_1802.field_8469 stack. The steps run in order: one item is consumed unless
 * method_7337 holds, the new stack is handed over, class_3417.field_15197 plays at the spot, and
 * then the entity is created, positioned and added to the world.
 */
package welnoza.wild_update.common.item;

import welnoza.wild_update.common.entity.FireflyEntity;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FireflyBottleItem extends class_1792 {
    public FireflyBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 ctx) {
        class_1937 world = ctx.method_8045();
        class_1657 player = ctx.method_8036();
        class_1799 stack = ctx.method_8041();
        // Shifts the clicked block one step toward the clicked side, so clicking the top of (4,
        // 63, 9) gives (4, 64, 9).
        class_2338 blockPos = ctx.method_8037().method_10093(ctx.method_8038());

        assert world != null && player != null;

        if (!player.method_7337()) {
            stack.method_7934(1);
        }
        player.method_7270(new class_1799(class_1802.field_8469, 1));

        world.method_8396(null, blockPos, class_3417.field_15197, class_3419.field_15248, 1, 1.4f);

        FireflyEntity entity = WildUpdateEntities.FIREFLY.method_5883(world);

        assert entity != null;

        // Adding 0.5 centres the firefly in that space, so (4, 64, 9) becomes (4.5, 64.5, 9.5).
        entity.method_23327(blockPos.method_10263() + 0.5, blockPos.method_10264() + 0.5, blockPos.method_10260() + 0.5);

        world.method_8649(entity);

        // The result is chosen from field_9236, so client and server report differently for the
        // same use.
        return class_1269.method_29236(world.field_9236);
    }


}
