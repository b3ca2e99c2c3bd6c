// Stand-in for the game's SpawnEggItem (Minecraft 1.18.2): used on a block it spawns its mob there.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<?> type;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (!(world instanceof class_3218 serverWorld)) return class_1269.field_5812;
        class_2338 pos = context.method_8037();
        class_2350 side = context.method_8038();
        class_2680 state = world.method_8320(pos);
        // Spawners are not handled here; the game's egg sets a clicked spawner's mob instead of
        // spawning.
        class_2338 spawnPos = state.method_26220(world, pos).method_1110() ? pos : pos.method_10093(side);
        class_1799 stack = context.method_8041();
        if (type.method_5894(serverWorld, stack, context.method_8036(), spawnPos, class_3730.SPAWN_EGG, true, false) != null) stack.method_7934(1);
        return class_1269.field_21466;
    }
}
