/*
 * Takes over class_2281's static hasBlockOnTop by setting a return value at HEAD, so the original
 * body never runs.
 */
package welnoza.wild_update.mixin;

import welnoza.wild_update.common.block.SculkShielderBlock;
import welnoza.wild_update.core.WildUpdateBlocks;

import net.minecraft.class_1922;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2383;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2281.class)
public abstract class ChestBlockMixin {

    @Inject(method = "hasBlockOnTop", at = @At("HEAD"), cancellable = true)
    private static void hasBlockOnTop(class_1922 world, class_2338 pos, CallbackInfoReturnable<Boolean> callback) {
        class_2338 blockPos = pos.method_10084();
        boolean hasBlock = world.method_8320(blockPos).method_26212(world, blockPos);
        // The result is also forced true when the neighbour in the direction of this block's
        // class_2383.field_11177 value is a SCULK_SHIELDER whose SCKEYS is anything but 4. For
        // example, a shielder with SCKEYS 4 leaves only the method_26212 test above.
        if (world.method_8320(pos.method_10093(world.method_8320(pos).method_11654(class_2383.field_11177))).method_27852(WildUpdateBlocks.SCULK_SHIELDER) && world.method_8320(pos.method_10093(world.method_8320(pos).method_11654(class_2383.field_11177))).method_11654(SculkShielderBlock.SCKEYS) != 4){
            hasBlock = true;
        }
        callback.setReturnValue(hasBlock);
    }

}
