// Stand-in for the game's TrunkPlacerType (Minecraft 1.18.2).
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_5142<P extends class_5141> {
    /**
     * Registered with a null codec in this stub, unlike the game's, which carries the straight
     * placer's codec.
     */
    public static final class_5142<class_5140> STRAIGHT_TRUNK_PLACER = method_26995("straight_trunk_placer", null);

    private final Codec<P> codec;

    private class_5142(Codec<P> codec) { this.codec = codec; }

    private static <P extends class_5141> class_5142<P> method_26995(String id, Codec<P> codec) {
        return class_2378.method_10230(class_2378.TRUNK_PLACER_TYPE, new class_2960(id), new class_5142<>(codec));
    }

    public Codec<P> method_28908() { return codec; }
}
