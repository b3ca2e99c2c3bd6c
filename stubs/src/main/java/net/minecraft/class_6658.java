// Stand-in for the game's BlockFilterPlacementModifier (Minecraft 1.18.2).
package net.minecraft;

import java.util.Random;
import java.util.stream.Stream;

public class class_6658 extends class_6797 {
    private final class_6646 predicate;

    private class_6658(class_6646 predicate) { this.predicate = predicate; }

    public static class_6658 method_39618(class_6646 predicate) { return new class_6658(predicate); }

    @Override
    public Stream<class_2338> method_14452(class_6796 feature, class_5425 world, Random random, class_2338 pos) {
        return predicate.test(world, pos) ? Stream.of(pos) : Stream.empty();
    }
}
