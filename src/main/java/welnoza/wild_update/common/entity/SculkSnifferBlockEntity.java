/*
 * Now and then probes for nearby living entities while the sniffer block's PHASE is
 * class_5705.field_28121. On a server tick, with a 1 in 60 chance, it plays a sound and collects
 * entities that match SNIFFABLE_ENTITY in a box 6 wide on each axis. If at least one of them fails
 * method_6059 for RAISIN_SCENT, the block is activated through SculkSnifferBlock.setActive.
 * Otherwise PHASE is set to class_5705.field_28123 and a block tick is scheduled 60 ticks later.
 */
package welnoza.wild_update.common.entity;

import welnoza.wild_update.common.block.SculkSnifferBlock;
import welnoza.wild_update.core.WildUpdateEntities;
import welnoza.wild_update.core.WildUpdateMod;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5705;

public class SculkSnifferBlockEntity extends class_2586 {

    public SculkSnifferBlockEntity(class_2338 pos, class_2680 state) {
        super(WildUpdateEntities.SCULK_SNIFFER, pos, state);
    }

    public static <T extends class_2586> void serverTick(class_1937 world, class_2338 pos, class_2680 state, T blockEntity) {
        if (blockEntity instanceof SculkSnifferBlockEntity sculkSnifferBlockEntity) {
            // nextInt(60) == 1 gives a 1 in 60 chance per tick, and the PHASE check runs only
            // after that roll succeeds.
            if (world.field_9229.nextInt(60) == 1 && state.method_11654(SculkSnifferBlock.PHASE).equals(class_5705.field_28121)) {
                world.method_8396(null, pos, class_3417.field_18063, class_3419.field_15245, 1.0F, 0.0F);
                List<class_1309> livingEntities = world.method_8390(class_1309.class, class_238.method_30048(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), 6.0, 6.0, 6.0), SNIFFABLE_ENTITY);
                // An empty list starts this flag as true, but the condition below also needs a
                // non-empty list, so an empty search always takes the else branch.
                boolean shouldActivate = livingEntities.isEmpty();
                for (class_1309 livingEntity : livingEntities) {
                    if (!livingEntity.method_6059(WildUpdateMod.RAISIN_SCENT)) {
                        shouldActivate = true;
                    }
                }
                // One entity without RAISIN_SCENT is enough to activate, even if others have it.
                if (!livingEntities.isEmpty() && shouldActivate) {
                    SculkSnifferBlock.setActive(world, pos, state);
                } else
                {
                    world.method_8652(pos, state.method_11657(SculkSnifferBlock.PHASE, class_5705.field_28123), 3);
                    world.method_39279(pos, state.method_26204(), 60);
                }
            }
        }
    }

    /**
     * Keeps entities for which method_5805 is true and method_33189 is false.
     */
    public static final Predicate<class_1309> SNIFFABLE_ENTITY = (entity -> entity.method_5805() && !entity.method_33189());
}
