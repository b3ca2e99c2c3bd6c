// Stand-in for the game's BiomePlacementModifier (Minecraft 1.18.2): only where the biome lists the feature.
package net.minecraft;

import java.util.Random;
import java.util.stream.Stream;

public class class_6792 extends class_6797 {
    private static final class_6792 INSTANCE = new class_6792();

    public static class_6792 method_39614() { return INSTANCE; }

    @Override
    public Stream<class_2338> method_14452(class_6796 feature, class_5425 world, Random random, class_2338 pos) {
        return world.method_23753(pos).comp_349().method_30970().isFeatureAllowed(feature) ? Stream.of(pos) : Stream.empty();
    }
}
