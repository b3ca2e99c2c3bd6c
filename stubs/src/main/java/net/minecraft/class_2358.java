// Stand-in for the game's FireBlock (Minecraft 1.18.2): fire burns and tries to spread to its neighbours.
package net.minecraft;

import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;

import java.util.Random;

/**
 * Unlike the game's fire, a tick here never ages, burns out or is put out by rain, and spreading
 * always passes age 0 and places fire in its default state.
 */
public class class_2358 extends class_2248 {
    public class_2358(class_4970.class_2251 settings) { super(settings); }

    protected class_2680 method_10198(class_1922 world, class_2338 pos) {
        return this.method_9564();
    }

    /** canPlaceAt: on a full solid top, or beside something that burns. */
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 down = pos.method_10074();
        if (world.method_8320(down).method_26206(world, down, class_2350.field_11036)) return true;
        for (class_2350 direction : class_2350.values()) {
            if (FlammableBlockRegistry.getDefaultInstance().get(world.method_8320(pos.method_10093(direction)).method_26204()) != null) return true;
        }
        return false;
    }

    @Override
    public void onBlockAdded(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState) {
        world.method_39279(pos, this, 30 + world.field_9229.nextInt(10));
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        world.method_39279(pos, this, 30 + random.nextInt(10));
        for (class_2350 direction : class_2350.values()) {
            int spreadFactor = direction.method_10166() == class_2350.class_2351.field_11052 ? 250 : 300;
            this.method_10196(world, pos.method_10093(direction), spreadFactor, random, 0);
        }
    }

    private void method_10196(class_1937 world, class_2338 pos, int spreadFactor, Random random, int currentAge) {
        int chance = FlammableBlockRegistry.getDefaultInstance().getSpreadChance(world.method_8320(pos).method_26204());
        if (random.nextInt(spreadFactor) < chance) {
            if (random.nextInt(currentAge + 10) < 5) {
                world.method_8652(pos, this.method_10198(world, pos), 3);
            } else {
                world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
            }
        }
    }
}
