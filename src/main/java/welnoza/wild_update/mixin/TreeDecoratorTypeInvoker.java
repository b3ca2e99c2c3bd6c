/*
 * Exposes class_4663's static register method as callRegister(id, codec) through a Mixin invoker.
 * The IllegalStateException is reached only if Mixin has not applied this interface.
 */
package welnoza.wild_update.mixin;

import com.mojang.serialization.Codec;

import net.minecraft.class_4662;
import net.minecraft.class_4663;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4663.class)
public interface TreeDecoratorTypeInvoker {

    @Invoker
    public static <P extends class_4662> class_4663<P> callRegister(String id, Codec<P> codec) {
        throw new IllegalStateException();
    }

}
