// Stand-in for the game's TreeFeature (Minecraft 1.18.2): a trunk from its placer, leaves around the foliage
// nodes, then the decorators with the log and leaf positions.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

public class class_2944 extends class_3031<class_4643> {
    /** canReplace: air, leaves, water or a replaceable plant. */
    public static boolean method_27371(class_3746 world, class_2338 pos) {
        return world.method_16358(pos, state -> state.method_26215() || state.method_26204() instanceof class_2397 || state.method_26207().isReplaceable());
    }

    public static boolean method_16432(class_3746 world, class_2338 pos) {
        return method_27371(world, pos) || world.method_16358(pos, state -> state.method_26204() instanceof class_2465);
    }

    @Override
    public boolean generate(class_5425 world, Random random, class_2338 pos, class_4643 config) {
        List<class_2338> logs = new ArrayList<>();
        List<class_2338> leaves = new ArrayList<>();
        BiConsumer<class_2338, class_2680> trunk = (p, s) -> {
            logs.add(p.method_10062());
            world.method_8652(p, s, 19);
        };
        BiConsumer<class_2338, class_2680> foliage = (p, s) -> {
            leaves.add(p.method_10062());
            world.method_8652(p, s, 19);
        };
        int height = config.field_24136.method_26993(random);
        int foliageHeight = config.field_24138.method_23452(random, height, config);
        int radius = config.field_24138.method_27386(random, height - foliageHeight);
        // Only the trunk column is checked here, and any blocked spot fails; the game tests a
        // width for each layer and may grow a shorter tree.
        for (int y = 0; y <= height + 1; y++) {
            if (!method_16432(world, pos.method_10086(y))) return false;
        }
        List<class_4647.class_5208> nodes = config.field_24136.method_26991(world, trunk, random, height, pos, config);
        for (class_4647.class_5208 node : nodes) config.field_24138.method_23448(world, foliage, random, config, height, node, foliageHeight, radius);
        if (logs.isEmpty() && leaves.isEmpty()) return false;
        logs.sort(Comparator.comparingInt(class_2382::method_10264));
        leaves.sort(Comparator.comparingInt(class_2382::method_10264));
        BiConsumer<class_2338, class_2680> decoration = (p, s) -> world.method_8652(p, s, 19);
        // The game then updates the leaves' distance to the logs; that is not done here.
        for (class_4662 decorator : config.field_21290) decorator.method_23469(world, decoration, random, logs, leaves);
        return true;
    }
}
