// Stand-in for the game's SurfaceWaterDepthFilterPlacementModifier (Minecraft 1.18.2).
package net.minecraft;

import java.util.Random;
import java.util.stream.Stream;

public class class_5934 extends class_6797 {
    private final int maxWaterDepth;

    private class_5934(int maxWaterDepth) { this.maxWaterDepth = maxWaterDepth; }

    public static class_5934 method_39662(int maxWaterDepth) { return new class_5934(maxWaterDepth); }

    @Override
    public Stream<class_2338> method_14452(class_6796 feature, class_5425 world, Random random, class_2338 pos) {
        class_3218 w = world.method_8410();
        int floor = w.getTopY(true, pos.method_10263(), pos.method_10260());
        int surface = w.getTopY(false, pos.method_10263(), pos.method_10260());
        return surface - floor <= maxWaterDepth ? Stream.of(pos) : Stream.empty();
    }
}
