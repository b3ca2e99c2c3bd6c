// Stand-in for the game's PlacedFeatures (Minecraft 1.18.2).
package net.minecraft;

import java.util.List;
import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public final class class_6817 {
    /** The heightmap of the ocean floor: the spot above the highest block that stops movement. */
    public static final class_6797 field_36081 = new class_6797() {
        @Override
        public Stream<class_2338> method_14452(class_6796 feature, class_5425 world, Random random, class_2338 pos) {
            return Stream.of(new class_2338(pos.method_10263(), world.method_8410().getTopY(true, pos.method_10263(), pos.method_10260()), pos.method_10260()));
        }
    };

    /** count, or count plus extra once in 1/extraChance. */
    public static class_6797 method_39736(int count, float extraChance, int extraCount) {
        float f = 1.0F / extraChance;
        if (Math.abs(f - (int) f) > 1.0E-5F) throw new IllegalStateException("Chance data cannot be represented as list weight");
        return new class_6797() {
            @Override
            public Stream<class_2338> method_14452(class_6796 feature, class_5425 world, Random random, class_2338 pos) {
                int n = random.nextInt((int) f) < (int) f - 1 ? count : count + extraCount;
                return IntStream.range(0, n).mapToObj(i -> pos);
            }
        };
    }

    public static class_6880<class_6796> method_40370(String id, class_6880<? extends class_2975<?, ?>> feature, class_6797... modifiers) {
        class_6796 placed = new class_6796(feature, List.of(modifiers));
        class_2378.method_10230(class_5458.field_35761, new class_2960(id), placed);
        // This stub returns a direct holder of the value, unlike the game, which returns the entry
        // the registry gives back.
        return class_6880.method_40223(placed);
    }
}
