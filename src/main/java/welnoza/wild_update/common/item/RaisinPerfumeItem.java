/*
 * Item whose use draws dust particles on the client. On the server it spends one point of
 * durability, plays a sound, gives RAISIN_SCENT for 200 ticks and counts the
 * class_3468.field_15372 statistic for this item. method_31571 turns the remaining durability into
 * a colour value.
 */
package welnoza.wild_update.common.item;

import welnoza.wild_update.core.WildUpdateMod;

import net.minecraft.class_1160;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

public class RaisinPerfumeItem extends class_1792 {
    public RaisinPerfumeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * brightness maps the durability left onto 0.5 to 1.0. For example, maxDamage 100 and damage
     * 40 give 0.6 / 2 + 0.5 = 0.8. Math.max keeps it at 0.5 or above even when damage exceeds
     * maxDamage.
     */
    public int method_31571(class_1799 stack) {
        int maxDamage = this.method_7841();
        float brightness = Math.max(0.0F, ((float)maxDamage - (float)stack.method_7919()) / (float)maxDamage) / 2.0F + 0.5F;
        // The first two arguments are fixed, so only brightness follows the damage.
        return class_3532.method_15369(0.83F, 1, brightness);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        // The client branch only draws particles and never touches the stack.
        if (world.field_9236) {
            // Each of the 50 particles is offset by Gaussian draws; a draw of 1.0 moves one 0.5
            // sideways and about 0.67 + 1 upward from the player's position.
            for (int i = 0; i < 50; i++) {
                world.method_8406(
                        new class_2390(new class_1160(0.7F, 0, 0.8F), 2.5F),
                        player.method_23317() + player.method_6051().nextGaussian() / 2,
                        player.method_23318() + player.method_6051().nextGaussian() / 1.5 + 1,
                        player.method_23321() + player.method_6051().nextGaussian() / 2,
                        0, 0, 0
                );
            }

            return class_1271.method_22430(itemStack);
        } else {
            // Costs one point, and if the stack breaks, the lambda calls method_20236 with the
            // hand that held it.
            itemStack.method_7956(1, player, (p) -> p.method_20236(hand));
            world.method_8396(null, player.method_24515(), class_3417.field_14953, class_3419.field_15248, 1, 2);
            player.method_37222(new class_1293(WildUpdateMod.RAISIN_SCENT, 200), player);
            player.method_7259(class_3468.field_15372.method_14956(this));
            // A perfume with durability left returns method_22427, while an emptied one returns
            // method_22430, the same result the client branch gives.
            if (!itemStack.method_7960()) {
                return class_1271.method_22427(itemStack);
            } else {
                return class_1271.method_22430(itemStack);
            }
        }
    }
}
