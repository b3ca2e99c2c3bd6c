/*
 * Food-style item that, in method_7861, gives the user SURPRISE_CLOUD for 200 ticks before the
 * normal finishing logic runs.
 */
package welnoza.wild_update.common.item;

import welnoza.wild_update.core.WildUpdateMod;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class HotDogItem extends class_1792 {
    public HotDogItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The effect is applied first, and whatever super returns is passed back unchanged.
        user.method_37222(new class_1293(WildUpdateMod.SURPRISE_CLOUD, 200), user);
        return super.method_7861(stack, world, user);
    }

}
