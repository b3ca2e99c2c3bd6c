// Stand-in for the game's TreeFeatureConfig (Minecraft 1.18.2).
package net.minecraft;

import java.util.List;

/**
 * Has no force-dirt flag and no codec, unlike the game's config. The dirt provider is always the
 * dirt block's default state, because this builder has no setter for it.
 */
public class class_4643 implements class_3037 {
    public final class_4651 field_24135;
    public final class_5141 field_24136;
    public final class_4651 field_24137;
    public final class_4647 field_24138;
    public final class_4651 field_29280;
    public final class_5201 field_24139;
    public final List<class_4662> field_21290;
    public final boolean field_24140;

    private class_4643(class_4644 b) {
        this.field_24135 = b.trunkProvider;
        this.field_24136 = b.trunkPlacer;
        this.field_24137 = b.foliageProvider;
        this.field_24138 = b.foliagePlacer;
        this.field_29280 = b.dirtProvider;
        this.field_24139 = b.minimumSize;
        this.field_21290 = b.decorators;
        this.field_24140 = b.ignoreVines;
    }

    /** TreeFeatureConfig.Builder. */
    public static class class_4644 {
        private final class_4651 trunkProvider;
        private final class_5141 trunkPlacer;
        private final class_4651 foliageProvider;
        private final class_4647 foliagePlacer;
        private final class_5201 minimumSize;
        private final class_4651 dirtProvider = class_4651.method_38432(class_2246.field_10566);
        private List<class_4662> decorators = List.of();
        private boolean ignoreVines;

        public class_4644(class_4651 trunkProvider, class_5141 trunkPlacer, class_4651 foliageProvider, class_4647 foliagePlacer, class_5201 minimumSize) {
            this.trunkProvider = trunkProvider;
            this.trunkPlacer = trunkPlacer;
            this.foliageProvider = foliageProvider;
            this.foliagePlacer = foliagePlacer;
            this.minimumSize = minimumSize;
        }

        public class_4644 method_27376(List<class_4662> decorators) {
            this.decorators = decorators;
            return this;
        }

        public class_4644 method_27374() {
            this.ignoreVines = true;
            return this;
        }

        public class_4643 method_23445() { return new class_4643(this); }
    }
}
