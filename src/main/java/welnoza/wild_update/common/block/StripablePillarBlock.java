package welnoza.wild_update.common.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A pillar that an axe turns into the result block.
 */
public class StripablePillarBlock extends class_2465 {

    public class_2248 result;

    public StripablePillarBlock(class_4970.class_2251 settings, class_2248 result) {
        super(settings);
        this.result = result;
    }

    // Using an axe swaps this block for the stripped result, keeping the axis
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only the main-hand stack is checked.
        if (player.method_6047().method_7909() instanceof class_1743) {
            // The sound is played on both sides with the player as source.
            world.method_8396(player, pos, class_3417.field_14675, class_3419.field_15245, 1.0F, 1.0F);
            if (!world.field_9236) {
                // The axis is copied so the stripped pillar keeps its orientation. Flag 11 is
                // notify, send to clients, and redraw on the main thread.
                world.method_8652(pos, result.method_9564().method_11657(class_2465.field_11459, state.method_11654(class_2465.field_11459)), 11);
                // Creative players do not wear the axe; one used at its last point breaks.
                player.method_6047().method_7956(1, player, p -> p.method_20236(hand));
            }

            // Any other item passes, so normal use handling continues.
            return class_1269.field_5812;
        } else {
            return class_1269.field_5814;
        }

    }
}
