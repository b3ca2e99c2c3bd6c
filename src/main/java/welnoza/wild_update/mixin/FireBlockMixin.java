/*
 * After class_2358's trySpreadingFire finishes, rewrites the block at pos if it is one of six
 * listed types. In biomes in the class_6908.field_36515 tag it becomes ASHEN_DIRT and some nearby
 * blocks get method_10198's state placed above them. Everywhere else it becomes the default state
 * of field_10566.
 */
package welnoza.wild_update.mixin;

import welnoza.wild_update.core.WildUpdateBlocks;

import java.util.Random;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2358;
import net.minecraft.class_2680;
import net.minecraft.class_6908;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2358.class)
public abstract class FireBlockMixin {

    @Shadow protected abstract class_2680 method_10198(class_1922 world, class_2338 pos);

    @Inject(method = "trySpreadingFire", cancellable = true, at = @At(value = "TAIL"))
    private void trySpreadingFire(class_1937 world, class_2338 pos, int spreadFactor, Random rand, int currentAge, CallbackInfo ci) {
        // Read after the original method has run, so this sees whatever that method left at pos.
        class_2680 blockState = world.method_8320(pos);
        if ((blockState.method_27852(class_2246.field_10219) || blockState.method_27852(class_2246.field_10566) || blockState.method_27852(class_2246.field_10520) || blockState.method_27852(class_2246.field_10194) || blockState.method_27852(class_2246.field_28685) || blockState.method_27852(class_2246.field_10253))) {
            if (world.method_23753(pos).method_40220(class_6908.field_36515)) {
                world.method_8652(pos, WildUpdateBlocks.ASHEN_DIRT.method_9564(), 3);
                // Each axis runs from -2 to 1, because x < 2 leaves out +2. That gives a 4×4×4
                // cube of 64 offsets that includes pos but is not centred on it.
                for (int x = -2; x < 2; x++) {
                    for (int y = -2; y < 2; y++) {
                        for (int z = -2; z < 2; z++) {
                            class_2338 spreadPos = pos.method_10069(x, y, z);
                            // Each candidate has a one-in-three chance (nextInt(3) gives 0, 1 or
                            // 2). It must be one of the same six types, and the block above must
                            // pass method_26215. The placed state is computed for pos, not for
                            // spreadPos.
                            if (world.method_8409().nextInt(3) == 1 && (world.method_8320(spreadPos).method_27852(class_2246.field_10219) || world.method_8320(spreadPos).method_27852(class_2246.field_10566) || world.method_8320(spreadPos).method_27852(class_2246.field_10253) || world.method_8320(spreadPos).method_27852(class_2246.field_10194) || world.method_8320(spreadPos).method_27852(class_2246.field_28685) || world.method_8320(spreadPos).method_27852(class_2246.field_10520)) && world.method_8320(spreadPos.method_10084()).method_26215()) {
                                world.method_8501(spreadPos.method_10084(), this.method_10198(world, pos));
                            }
                        }
                    }
                }
            } else world.method_8652(pos, class_2246.field_10566.method_9564(), 3);
        }
    }


}
