/*
 * Status effect whose method_5552 answers true for every duration and amplifier, so each time
 * method_5572 is invoked it bursts block particles and plays a sound at the entity's eye height.
 */
package welnoza.wild_update.common.status_effects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;

public class SurpriseCloudStatusEffect extends class_1291 {
    public SurpriseCloudStatusEffect() {
        super(class_4081.field_18273, 0xffffff);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        class_1937 world = entity.field_6002;
        // Particles go through class_3218, so they are sent only when field_9236 is false: 100 of
        // them, built from class_2246.field_10446's default state, with a spread of 0.05 on each
        // axis and speed 0.
        if (!world.field_9236) {
            ((class_3218) world).method_14199(
                    new class_2388(class_2398.field_11217, class_2246.field_10446.method_9564()),
                    entity.method_23317(), entity.method_23320(), entity.method_23321(),
                    100, 0.05, 0.05, 0.05, 0);
        }
        // This call sits outside the side check, so the sound call runs on both client and server.
        world.method_8465(null, entity.method_23317(), entity.method_23320(), entity.method_23321(),
                class_3417.field_14983, class_3419.field_15248, 1, 1);
    }


}
