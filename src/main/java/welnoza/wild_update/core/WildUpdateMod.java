/*
 * Entry point that Fabric calls through ModInitializer. It holds MOD_ID, which the item and sound
 * tables use as their id namespace, along with both status effect objects. onInitialize starts
 * GeckoLib, runs the block, item, entity and feature init calls in that order, and registers the
 * two effects last.
 */
package welnoza.wild_update.core;

import welnoza.wild_update.common.status_effects.RaisinScentStatusEffect;
import welnoza.wild_update.common.status_effects.SurpriseCloudStatusEffect;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import software.bernie.geckolib3.GeckoLib;

public class WildUpdateMod implements ModInitializer {

    public static final String MOD_ID = "wild_update";

    public static final class_1291 RAISIN_SCENT = new RaisinScentStatusEffect();
    public static final class_1291 SURPRISE_CLOUD = new SurpriseCloudStatusEffect();

    @Override
    public void onInitialize() {
        GeckoLib.initialize();

        // Blocks go first because item registration and the composting table read WildUpdateBlocks
        // fields.
        WildUpdateBlocks.init();
        WildUpdateItems.init();

        WildUpdateEntities.init();

        WildUpdateFeatures.init();

        // Uses ids wild_update:raisin_scent and wild_update:surprise_cloud.
        class_2378.method_10230(class_2378.field_11159, new class_2960(MOD_ID, "raisin_scent"), RAISIN_SCENT);
        class_2378.method_10230(class_2378.field_11159, new class_2960(MOD_ID, "surprise_cloud"), SURPRISE_CLOUD);
    }
}
