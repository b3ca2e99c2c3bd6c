/*
 * Adds the mod's placed features to three of class_3864's static feature methods through the
 * builder each one receives. The desert and savanna additions run at TAIL, after the original
 * features. The swamp additions run at HEAD, so they come before the original ones. No injection
 * cancels, so every original method still runs in full.
 */
package welnoza.wild_update.mixin;

import welnoza.wild_update.core.WildUpdateFeatures;

import net.minecraft.class_2893;
import net.minecraft.class_3864;
import net.minecraft.class_5485;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3864.class)
public class DefaultBiomeFeaturesMixin {

    @Inject(method = "addDesertVegetation", at = @At(value = "TAIL"), cancellable = true)
    private static void addDesertVegetation(class_5485.class_5495 builder, CallbackInfo ci) {
        // Palm trees use generation step field_13178, the same step as the baobab and mangrove
        // trees below.
        builder.method_30992(class_2893.class_2895.field_13178, WildUpdateFeatures.PALM_TREE_PLACED_FEATURE);
    }

    @Inject(method = "addSavannaTrees", at = @At(value = "TAIL"), cancellable = true)
    private static void addSavannaTrees(class_5485.class_5495 builder, CallbackInfo ci) {
        builder.method_30992(class_2893.class_2895.field_13178, WildUpdateFeatures.BAOBAB_TREE_PLACED_FEATURE);
    }

    @Inject(method = "addSwampFeatures", at = @At(value = "HEAD"), cancellable = true)
    private static void addSwampFeatures(class_5485.class_5495 builder, CallbackInfo ci) {
        builder.method_30992(class_2893.class_2895.field_13178, WildUpdateFeatures.MANGROVE_TREE_PLACED_FEATURE);
        // Mud disks use a different step, field_13176, from the trees.
        builder.method_30992(class_2893.class_2895.field_13176, WildUpdateFeatures.DISK_MUD_PLACED_FEATURE);
    }

}
