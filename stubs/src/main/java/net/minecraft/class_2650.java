// Stand-in for the game's LargeTreeSaplingGenerator (Minecraft 1.18.2): four saplings in a square grow one large tree.
package net.minecraft;

import java.util.Random;

public abstract class class_2650 extends class_2647 {
    protected abstract class_6880<? extends class_2975<?, ?>> method_11443(Random random);

    @Override
    public boolean method_11431(class_3218 world, class_2338 pos, class_2680 state, Random random) {
        for (int x = 0; x >= -1; x--) {
            for (int z = 0; z >= -1; z--) {
                if (method_11444(state, world, pos, x, z)) return this.generateLargeTree(world, pos, state, random, x, z);
            }
        }
        return super.method_11431(world, pos, state, random);
    }

    private boolean generateLargeTree(class_3218 world, class_2338 pos, class_2680 state, Random random, int x, int z) {
        class_6880<? extends class_2975<?, ?>> feature = this.method_11443(random);
        if (feature == null) return false;
        class_2680 air = class_2246.field_10124.method_9564();
        world.method_8652(pos.method_10069(x, 0, z), air, 4);
        world.method_8652(pos.method_10069(x + 1, 0, z), air, 4);
        world.method_8652(pos.method_10069(x, 0, z + 1), air, 4);
        world.method_8652(pos.method_10069(x + 1, 0, z + 1), air, 4);
        if (feature.comp_349().method_12862(world, random, pos.method_10069(x, 0, z))) return true;
        world.method_8652(pos.method_10069(x, 0, z), state, 4);
        world.method_8652(pos.method_10069(x + 1, 0, z), state, 4);
        world.method_8652(pos.method_10069(x, 0, z + 1), state, 4);
        world.method_8652(pos.method_10069(x + 1, 0, z + 1), state, 4);
        return false;
    }

    /** canGenerateLargeTree */
    public static boolean method_11444(class_2680 state, class_1922 world, class_2338 pos, int x, int z) {
        class_2248 block = state.method_26204();
        return world.method_8320(pos.method_10069(x, 0, z)).method_27852(block) && world.method_8320(pos.method_10069(x + 1, 0, z)).method_27852(block)
                && world.method_8320(pos.method_10069(x, 0, z + 1)).method_27852(block) && world.method_8320(pos.method_10069(x + 1, 0, z + 1)).method_27852(block);
    }
}
