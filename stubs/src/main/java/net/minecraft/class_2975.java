// Stand-in for the game's ConfiguredFeature (Minecraft 1.18.2).
package net.minecraft;

import java.util.Random;

public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F comp_332, FC comp_333) {
    /** generate */
    public boolean method_12862(class_5425 world, Random random, class_2338 pos) {
        // The game first checks that the position may be set.
        return comp_332.generate(world, random, pos, comp_333);
    }
}
