// Stand-in for the game's SculkSensorBlock (Minecraft 1.18.2): it activates on a vibration near it, then cools down.
package net.minecraft;

import java.util.Random;

public class class_5703 extends class_2248 {
    public static final class_2754<class_5705> field_28111 = class_2741.SCULK_SENSOR_PHASE;

    public class_5703(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(field_28111, class_5705.field_28121));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_28111);
    }

    public static boolean method_33315(class_2680 state) { return state.method_11654(field_28111) == class_5705.field_28121; }

    public static void method_32904(class_1937 world, class_2338 pos, class_2680 state, int power) {
        // The power argument is ignored in this stub, unlike the game, which also stores the
        // power, updates neighbours and plays a sound.
        world.method_8652(pos, state.method_11657(field_28111, class_5705.field_28122), 3);
        world.method_39279(pos, state.method_26204(), 40);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        if (state.method_11654(field_28111) == class_5705.field_28122) {
            world.method_8652(pos, state.method_11657(field_28111, class_5705.field_28123), 3);
            world.method_39279(pos, this, 1);
        } else if (state.method_11654(field_28111) == class_5705.field_28123) {
            world.method_8652(pos, state.method_11657(field_28111, class_5705.field_28121), 3);
        }
    }
}
