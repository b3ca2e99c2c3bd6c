// Stand-in for the game's FoliagePlacer (Minecraft 1.18.2).
package net.minecraft;

import java.util.Random;
import java.util.function.BiConsumer;

public abstract class class_4647 {
    protected final class_6017 field_23753;
    protected final class_6017 field_23754;

    protected class_4647(class_6017 radius, class_6017 offset) {
        this.field_23753 = radius;
        this.field_23754 = offset;
    }

    public abstract void method_23448(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, class_4643 config, int trunkHeight, class_5208 treeNode, int foliageHeight, int radius);

    public abstract int method_23452(Random random, int trunkHeight, class_4643 config);

    public int method_27386(Random random, int baseHeight) { return field_23753.method_35008(random); }

    /** FoliagePlacer.TreeNode: where foliage grows around. */
    public static final class class_5208 {
        /**
         * The game's tree node also returns its foliage radius and giant-trunk flag, but this stub
         * stores both and gives back only the centre.
         */
        private final class_2338 center;
        private final int foliageRadius;
        private final boolean giantTrunk;

        public class_5208(class_2338 center, int foliageRadius, boolean giantTrunk) {
            this.center = center;
            this.foliageRadius = foliageRadius;
            this.giantTrunk = giantTrunk;
        }

        public class_2338 method_27388() { return center; }
    }
}
