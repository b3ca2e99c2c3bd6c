// Stand-in for the game's SaplingGenerator (Minecraft 1.18.2): the tree a sapling grows into.
package net.minecraft;

import java.util.Random;

public abstract class class_2647 {
    protected abstract class_6880<? extends class_2975<?, ?>> method_11430(Random random, boolean bees);

    /** generate: the sapling makes way for the tree; it stays if the tree cannot grow. */
    public boolean method_11431(class_3218 world, class_2338 pos, class_2680 state, Random random) {
        class_6880<? extends class_2975<?, ?>> feature = this.method_11430(random, false);
        if (feature == null) return false;
        class_2680 air = world.method_8316(pos).method_15759();
        world.method_8652(pos, air, 4);
        if (feature.comp_349().method_12862(world, random, pos)) return true;
        world.method_8652(pos, state, 4);
        return false;
    }
}
