// Stand-in for the game's TreeDecoratorType (Minecraft 1.18.2).
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_4663<P extends class_4662> {
    /**
     * Registered with a null codec, so the codec getter returns null here, while the game returns
     * the decorator's codec.
     */
    public static final class_4663<class_4661> LEAVE_VINE = method_28895("leave_vine", null);

    private final Codec<P> codec;

    private class_4663(Codec<P> codec) { this.codec = codec; }

    private static <P extends class_4662> class_4663<P> method_28895(String id, Codec<P> codec) {
        return class_2378.method_10230(class_2378.TREE_DECORATOR_TYPE, new class_2960(id), new class_4663<>(codec));
    }

    public Codec<P> method_28894() { return codec; }
}
