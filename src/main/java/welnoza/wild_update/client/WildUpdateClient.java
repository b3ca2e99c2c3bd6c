package welnoza.wild_update.client;

import welnoza.wild_update.core.WildUpdateMod;

import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;

/**
 * Holds the mod's particle types. As in WildUpdateSounds there is no init method: each type is
 * registered as a side effect of this class loading.
 */
public class WildUpdateClient {

    // Rises from a blooming sculk catalyst.
    public static final class_2400 SCULK_SOUL = register("sculk_soul");
    // Shown above a shrieking sculk shrieker.
    public static final class_2400 SHRIEK = register("shriek");

    /**
     * Registers a parameterless particle type under wild_update:id and returns the registered
     * entry, so each field holds what the registry holds.
     */
    private static class_2400 register(String id) {
        // class_2400's constructor is protected, so an empty subclass is made here. false means
        // the particle is not forced to show when particles are turned down.
        return class_2378.method_10230(class_2378.field_11141, new class_2960(WildUpdateMod.MOD_ID, id), new class_2400(false) {});
    }
}
