/*
 * Lets class_1690 place BoatPieceEntity passengers itself and skip its own updatePassengerPosition
 * for them. Other passengers run the original code. getYawVelocity lets outside callers read the
 * shadowed field_7690.
 */
package welnoza.wild_update.mixin;

import welnoza.wild_update.common.entity.BoatPieceEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1690.class)
public abstract class BoatEntityMixin extends class_1297 {

    public BoatEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow protected abstract void method_7546(class_1297 passenger);

    @Unique
    public float getYawVelocity() {
        return field_7690;
    }

    @Shadow private float field_7690;

    @Shadow public abstract double method_5621();

    /**
     * Runs at HEAD, so ci.cancel below stops the original body. It acts only when the passenger is
     * a BoatPieceEntity and method_5626 is true for it.
     */
    @Inject(method = "updatePassengerPosition", cancellable = true, at = @At("HEAD"))
    public void updatePassengerPosition(class_1297 passenger, CallbackInfo ci) {
        if(passenger instanceof BoatPieceEntity && this.method_5626(passenger)) {
            float xOffset = -0.55f;
            float yOffset = (float)((method_31481() ? 0.01f : method_5621()) + passenger.method_5678());
            // The -0.55 x offset is turned by the negated yaw, converted from degrees to radians
            // (0.017453292) and shifted a quarter turn (1.5707964), so it follows the vehicle's
            // heading. The vertical offset is added unrotated.
            class_243 offset = new class_243(xOffset, 0, 0).method_1024(-this.method_36454() * 0.017453292f - 1.5707964f);
            passenger.method_5814(this.method_23317() + offset.field_1352, this.method_23318() + yOffset, this.method_23321() + offset.field_1350);
            this.method_7546(passenger);
            ci.cancel();
        }
    }

}
