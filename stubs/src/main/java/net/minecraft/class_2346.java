// Stand-in for the game's FallingBlock (Minecraft 1.18.2), a LandingBlock as in the game.
package net.minecraft;

import java.util.Random;

public class class_2346 extends class_2248 implements class_5688 {
    public class_2346(class_4970.class_2251 settings) { super(settings); }

    @Override
    public void onBlockAdded(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState) {
        world.method_39279(pos, this, 2);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        world.method_39279(pos, this, 2);
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        // The game uses the world's bottom height here, not a fixed -64.
        if (method_10128(world.method_8320(pos.method_10074())) && pos.method_10264() >= -64) {
            class_1540 entity = class_1540.method_40005(world, pos, state);
            this.method_10132(entity);
        }
    }

    protected void method_10132(class_1540 entity) {
    }

    /** canFallThrough */
    public static boolean method_10128(class_2680 state) {
        class_3614 material = state.method_26207();
        // The game tests the fire tag, soul fire included.
        return state.method_26215() || state.method_27852(class_2246.field_10036) || material.isLiquid() || material.isReplaceable();
    }
}
