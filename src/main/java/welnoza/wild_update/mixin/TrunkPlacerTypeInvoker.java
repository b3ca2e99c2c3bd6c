/*
 * Exposes class_5142's static register method as callRegister(id, codec) through a Mixin invoker.
 * The IllegalStateException is reached only if Mixin has not applied this interface.
 */
package welnoza.wild_update.mixin;

import com.mojang.serialization.Codec;

import net.minecraft.class_5141;
import net.minecraft.class_5142;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_5142.class)
public interface TrunkPlacerTypeInvoker {

    @Invoker
    public static <P extends class_5141> class_5142<P> callRegister(String id, Codec<P> codec) {
        throw new IllegalStateException();
    }

}
