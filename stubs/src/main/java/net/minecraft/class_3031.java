// Stand-in for the game's Feature (Minecraft 1.18.2): what a configured feature places at a position.
package net.minecraft;

import java.util.Random;

public abstract class class_3031<FC extends class_3037> {
    public static final class_3031<class_4643> field_24134 = register("tree", new class_2944());
    public static final class_3031<class_6577> field_13509 = register("disk", new Disk());

    private static <C extends class_3037, F extends class_3031<C>> F register(String id, F feature) {
        return class_2378.method_10230(class_2378.FEATURE, new class_2960(id), feature);
    }

    /**
     * The game passes a single context object that also holds the chunk generator; here the parts
     * come separately, with no generator.
     */
    public abstract boolean generate(class_5425 world, Random random, class_2338 pos, FC config);

    public static boolean method_27370(class_3746 world, class_2338 pos) {
        return world.method_16358(pos, class_4970.class_4971::method_26215);
    }

    /** DiskFeature: the target blocks within the radius, around the position's height, become the disk's block. */
    private static class Disk extends class_3031<class_6577> {
        @Override
        public boolean generate(class_5425 world, Random random, class_2338 pos, class_6577 config) {
            boolean placed = false;
            int top = pos.method_10264() + config.comp_44(), bottom = pos.method_10264() - config.comp_44() - 1;
            int radius = config.comp_43().method_35008(random);
            for (class_2338 column : class_2338.method_10094(pos.method_10263() - radius, 0, pos.method_10260() - radius, pos.method_10263() + radius, 0, pos.method_10260() + radius)) {
                int dx = column.method_10263() - pos.method_10263(), dz = column.method_10260() - pos.method_10260();
                if (dx * dx + dz * dz > radius * radius) continue;
                for (int y = top; y > bottom; y--) {
                    class_2338 p = new class_2338(column.method_10263(), y, column.method_10260());
                    class_2248 block = world.method_8320(p).method_26204();
                    for (class_2680 target : config.comp_45()) {
                        if (target.method_27852(block)) {
                            world.method_8652(p, config.comp_42(), 2);
                            placed = true;
                            break;
                        }
                    }
                }
            }
            return placed;
        }
    }
}
