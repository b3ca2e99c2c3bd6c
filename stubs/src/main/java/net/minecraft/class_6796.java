// Stand-in for the game's PlacedFeature (Minecraft 1.18.2): its modifiers turn a position into spots, where its feature generates.
package net.minecraft;

import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

public record class_6796(class_6880<? extends class_2975<?, ?>> comp_334, List<class_6797> comp_335) {
    /** generate: true if the feature placed anything. */
    public boolean method_39644(class_5425 world, Random random, class_2338 pos) {
        Stream<class_2338> spots = Stream.of(pos);
        for (class_6797 modifier : comp_335) spots = spots.flatMap(p -> modifier.method_14452(this, world, random, p));
        class_2975<?, ?> feature = comp_334.comp_349();
        return spots.toList().stream().map(p -> feature.method_12862(world, random, p)).reduce(false, Boolean::logicalOr);
    }
}
