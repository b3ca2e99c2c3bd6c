// Stand-in for the game's RandomSpreadFoliagePlacer (Minecraft 1.18.2): leaves at random spots around each node.
package net.minecraft;

import java.util.Random;
import java.util.function.BiConsumer;

public class class_5928 extends class_4647 {
    private final class_6017 foliageHeight;
    private final int leafPlacementAttempts;

    public class_5928(class_6017 radius, class_6017 offset, class_6017 foliageHeight, int leafPlacementAttempts) {
        super(radius, offset);
        this.foliageHeight = foliageHeight;
        this.leafPlacementAttempts = leafPlacementAttempts;
    }

    @Override
    public void method_23448(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, class_4643 config, int trunkHeight, class_5208 treeNode, int foliageHeight, int radius) {
        class_2338 center = treeNode.method_27388();
        class_2338.class_2339 mutable = new class_2338.class_2339();
        for (int i = 0; i < leafPlacementAttempts; i++) {
            mutable.method_25504(center, random.nextInt(radius) - random.nextInt(radius), random.nextInt(foliageHeight) - random.nextInt(foliageHeight), random.nextInt(radius) - random.nextInt(radius));
            if (class_2944.method_27371(world, mutable)) replacer.accept(mutable.method_10062(), config.field_24137.method_23455(random, mutable));
        }
    }

    @Override
    public int method_23452(Random random, int trunkHeight, class_4643 config) { return foliageHeight.method_35008(random); }
}
