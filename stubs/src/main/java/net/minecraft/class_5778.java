// Stand-in for the game's AbstractLichenBlock (Minecraft 1.18.2): a thin layer on any of its six faces.
package net.minecraft;

import java.util.Map;

public class class_5778 extends class_2248 {
    private static final Map<class_2350, class_2746> FACES = Map.of(
            class_2350.field_11036, class_2741.field_12519, class_2350.field_11033, class_2741.field_12546,
            class_2350.field_11043, class_2741.field_12489, class_2350.field_11035, class_2741.field_12540,
            class_2350.field_11039, class_2741.field_12527, class_2350.field_11034, class_2741.field_12487);

    public class_5778(class_4970.class_2251 settings) { super(settings); }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        for (class_2350 d : class_2350.values()) builder.method_11667(FACES.get(d));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_265 shape = class_259.method_1073();
        for (class_2350 d : class_2350.values()) {
            if (state.method_11654(FACES.get(d))) {
                double x1 = d == class_2350.field_11034 ? 15 : 0, x2 = d == class_2350.field_11039 ? 1 : 16;
                double y1 = d == class_2350.field_11036 ? 15 : 0, y2 = d == class_2350.field_11033 ? 1 : 16;
                double z1 = d == class_2350.field_11035 ? 15 : 0, z2 = d == class_2350.field_11043 ? 1 : 16;
                shape = class_259.method_1084(shape, method_9541(x1, y1, z1, x2, y2, z2));
            }
        }
        return shape;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Passes here if any one covered face has solid support, unlike the game, which fails when
        // any covered face lacks support and needs at least one face.
        for (class_2350 d : class_2350.values()) {
            class_2338 side = pos.method_10093(d);
            if (state.method_11654(FACES.get(d)) && world.method_8320(side).method_26206(world, side, d.method_10153())) return true;
        }
        return false;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(FACES.get(direction)) && !neighborState.method_26206(world, neighborPos, direction.method_10153())) {
            state = state.method_11657(FACES.get(direction), false);
        }
        for (class_2350 d : class_2350.values()) if (state.method_11654(FACES.get(d))) return state;
        return class_2246.field_10124.method_9564();
    }
}
