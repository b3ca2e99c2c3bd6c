/*
 * After class_1937's emitGameEvent finishes, filtered events call activate(pos) on each
 * WardenEntity that WARDEN_FILTER accepts within a box of 24.0 per axis centred on pos. The chunk
 * from method_8500(pos) supplies the world used for both the block check and the entity search.
 */
package welnoza.wild_update.mixin;

import welnoza.wild_update.common.entity.SculkShriekerBlockEntity;
import welnoza.wild_update.common.entity.WardenEntity;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2818;
import net.minecraft.class_3481;
import net.minecraft.class_5575;
import net.minecraft.class_5698;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1937.class)
public abstract class WorldMixin {

    @Shadow public abstract class_2818 method_8500(class_2338 pos);

    @Inject(method = "emitGameEvent", cancellable = true, at = @At(value = "TAIL"))
    private void emitGameEvent(class_1297 entity, class_5712 gameEvent, class_2338 pos, int range, CallbackInfo ci) {
        // All of these must hold. The event matches field_28090. A class_1657 with method_5715
        // true is excluded only when the event also matches field_28091. A null entity passes
        // before method_33189 is ever called. The block at pos is not in class_3481.field_28088.
        if (gameEvent.method_40156(class_5698.field_28090) && (!(entity instanceof class_1657) || !entity.method_5715() || !gameEvent.method_40156(class_5698.field_28091)) && (entity == null || !entity.method_33189()) && !this.method_8500(pos).method_12200().method_8320(pos).method_26164(class_3481.field_28088)) {
            List<WardenEntity> wardenEntities = this.method_8500(pos).method_12200().method_18023(class_5575.method_31795(WardenEntity.class), class_238.method_30048(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), 24.0d, 24.0d, 24.0d), SculkShriekerBlockEntity.WARDEN_FILTER);
            if (!wardenEntities.isEmpty()) {
                for (WardenEntity wardenEntity : wardenEntities) {
                    wardenEntity.activate(pos);
                }
            }
        }
    }

}
