// Stand-in for the game's TallPlantBlock (Minecraft 1.18.2): a plant of a lower and an upper half.
package net.minecraft;

public class class_2320 extends class_2261 {
    public static final class_2754<class_2756> field_10929 = class_2741.DOUBLE_BLOCK_HALF;

    public class_2320(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(field_10929, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10929);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2756 half = state.method_11654(field_10929);
        if (direction.method_10166() == class_2350.class_2351.field_11052 && half == class_2756.field_12607 == (direction == class_2350.field_11036)
                && (!neighborState.method_27852(this) || neighborState.method_11654(field_10929) == half)) {
            return class_2246.field_10124.method_9564();
        }
        // Other updates keep the state here, where the game passes them to the plant block, which
        // turns a half that can no longer stand into air.
        return half == class_2756.field_12607 && direction == class_2350.field_11033 && !state.method_26184(world, pos)
                ? class_2246.field_10124.method_9564() : state;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_1937 world = ctx.method_8045();
        // The fixed 319 is the overworld's top minus one; the game asks the world for its top.
        return pos.method_10264() < 319 && world.method_8320(pos.method_10084()).canReplace(ctx) ? super.method_9605(ctx) : null;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        class_2338 up = pos.method_10084();
        world.method_8652(up, method_37458(world, up, this.method_9564().method_11657(field_10929, class_2756.field_12609)), 3);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        if (state.method_11654(field_10929) != class_2756.field_12609) return super.method_9558(state, world, pos);
        class_2680 below = world.method_8320(pos.method_10074());
        return below.method_27852(this) && below.method_11654(field_10929) == class_2756.field_12607;
    }

    public static class_2680 method_37458(class_4538 world, class_2338 pos, class_2680 state) {
        return state.method_28498(class_2741.field_12508)
                ? state.method_11657(class_2741.field_12508, world.method_8316(pos).method_15767(class_3486.field_15517)) : state;
    }
}
