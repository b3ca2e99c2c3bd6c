// Stand-in for the game's Block (Minecraft 1.18.2).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        this.method_9590(this.field_10647.method_11664());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        entity.method_5747(fallDistance, 1.0F, class_1282.field_5868);
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    public class_2680 method_9605(class_1750 ctx) { return this.method_9564(); }

    /** Drops this much experience at the block, as orbs would; the world keeps the count. */
    protected void method_9583(class_3218 world, class_2338 pos, int size) {
        if (size > 0) world.droppedExperience += size;
    }

    /** dropStacks: the block's item (its stand-in loot) and onStacksDropped with the tool. */
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        if (world instanceof class_3218 serverWorld) {
            class_1792 item = state.method_26204().method_8389();
            if (item != class_1802.AIR) method_9577(world, pos, new class_1799(item));
            state.onStacksDropped(serverWorld, pos, tool);
        }
    }

    /** dropStack: an item entity at the block's centre. */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        class_1542 item = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack);
        world.method_8649(item);
    }

    @Override
    public class_1792 method_8389() { return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.AIR); }

    @Override
    public String toString() {
        class_2960 id = class_2378.field_11146.method_10221(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
