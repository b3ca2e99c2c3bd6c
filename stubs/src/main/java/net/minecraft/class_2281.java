// Stand-in for the game's ChestBlock (Minecraft 1.18.2): it opens for a player unless something blocks its lid.
package net.minecraft;

public class class_2281 extends class_2383 {
    public class_2281(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.field_9236) return class_1269.field_5812;
        // The game opens the chest's screen; this only records the position.
        if (!method_9756(world, pos)) player.openedContainer = pos;
        return class_1269.field_21466;
    }

    /** isChestBlocked */
    public static boolean method_9756(class_1936 world, class_2338 pos) {
        // The game also counts a cat sitting on the lid; this does not.
        return method_9757(world, pos);
    }

    private static boolean method_9757(class_1922 world, class_2338 pos) {
        class_2338 up = pos.method_10084();
        return world.method_8320(up).method_26212(world, up);
    }
}
