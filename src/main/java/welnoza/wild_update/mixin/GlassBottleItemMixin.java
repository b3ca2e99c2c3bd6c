/*
 * Adds method_7847 to class_1754. When the entity is a FireflyEntity, it gives the user a
 * FIREFLY_BOTTLE, removes the entity and plays a sound. Any other entity gets field_5811.
 */
package welnoza.wild_update.mixin;

import welnoza.wild_update.common.entity.FireflyEntity;
import welnoza.wild_update.core.WildUpdateItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1754;
import net.minecraft.class_1799;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1754.class)
public class GlassBottleItemMixin {

    @Unique
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        if (entity instanceof FireflyEntity) {
            user.method_7270(new class_1799(WildUpdateItems.FIREFLY_BOTTLE, 1));
            // One item is used from the held stack unless method_7337 is true for the user. The
            // bottle is given first either way.
            if (!user.method_7337()) {
                stack.method_7934(1);
            }
            entity.method_31472();
            user.field_6002.method_8396(null, entity.method_24515(), class_3417.field_15197, class_3419.field_15248, 1f, 1.4f);
            // The returned result depends on the world's field_9236 flag, passed to method_29236.
            return class_1269.method_29236(user.field_6002.field_9236);
        }
        return class_1269.field_5811;
    }

}
