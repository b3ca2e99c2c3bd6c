// Stand-in for the game's SquarePlacementModifier (Minecraft 1.18.2): a random spot in the chunk.
package net.minecraft;

import java.util.Random;
import java.util.stream.Stream;

public class class_5450 extends class_6797 {
    private static final class_5450 INSTANCE = new class_5450();

    public static class_5450 method_39639() { return INSTANCE; }

    @Override
    public Stream<class_2338> method_14452(class_6796 feature, class_5425 world, Random random, class_2338 pos) {
        return Stream.of(new class_2338(pos.method_10263() + random.nextInt(16), pos.method_10264(), pos.method_10260() + random.nextInt(16)));
    }
}
