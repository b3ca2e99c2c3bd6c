/*
 * Before class_5703's static setActive runs, scans a cube around pos and notifies each idle
 * SCULK_SHRIEKER and each SCULK_STABBER found. It then activates every WardenEntity that
 * WARDEN_FILTER accepts within a box centred on pos. ci.cancel is never called, so the original
 * method still runs afterwards. Each block receives its distance from pos, truncated to an int.
 */
package welnoza.wild_update.mixin;

import welnoza.wild_update.common.block.SculkShriekerBlock;
import welnoza.wild_update.common.entity.SculkShriekerBlockEntity;
import welnoza.wild_update.common.entity.WardenEntity;
import welnoza.wild_update.core.WildUpdateBlocks;

import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_5575;
import net.minecraft.class_5703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5703.class)
public abstract class SculkSensorBlockMixin {

    @Inject(method = "setActive", cancellable = true, at = @At(value = "HEAD"))
    private static void setActive(class_1937 world, class_2338 pos, class_2680 state, int power, CallbackInfo ci) {
        int range = 12;
        // Offsets run from -12 to 11, so the cube holds 24³ = 13,824 positions and reaches one
        // block further on the negative side. The corner (-12,-12,-12) gives sqrt(432) ≈ 20.8,
        // which is passed on as 20.
        for (int x = -range; x < range; x++) {
            for (int y = -range; y < range; y++) {
                for (int z = -range; z < range; z++) {
                    class_2338 shriekerPos = pos.method_10069(x, y, z);
                    double distance = Math.sqrt(shriekerPos.method_10262(pos));
                    // A shrieker whose SHRIEKING is already true is skipped. Otherwise it is
                    // activated only if its block entity is a SculkShriekerBlockEntity.
                    if (world.method_8320(shriekerPos).method_27852(WildUpdateBlocks.SCULK_SHRIEKER) && !world.method_8320(shriekerPos).method_11654(SculkShriekerBlock.SHRIEKING)){
                        if (world.method_8321(shriekerPos) instanceof SculkShriekerBlockEntity sculkShriekerBlockEntity) {
                            sculkShriekerBlockEntity.activate((int) distance, pos);
                        }
                    } else if (world.method_8320(shriekerPos).method_27852(WildUpdateBlocks.SCULK_STABBER)) {
                        // Stabbers are not activated directly. method_39279 gets the stabber's
                        // block and the truncated distance, so farther stabbers get larger values.
                        world.method_39279(shriekerPos, world.method_8320(shriekerPos).method_26204(), (int) distance);
                    }
                }
            }
        }


        // The box is built around the centre of pos, with 24.0 given for each axis.
        List<WardenEntity> wardenEntities = world.method_18023(class_5575.method_31795(WardenEntity.class), class_238.method_30048(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), 24.0d, 24.0d, 24.0d), SculkShriekerBlockEntity.WARDEN_FILTER);
        if (!wardenEntities.isEmpty()) {
            for (WardenEntity wardenEntity : wardenEntities) {
                wardenEntity.activate(pos);
            }
        }
    }

}
