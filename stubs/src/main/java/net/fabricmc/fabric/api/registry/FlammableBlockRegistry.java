// Stand-in for Fabric API's FlammableBlockRegistry: how readily fire burns and spreads to each block.
package net.fabricmc.fabric.api.registry;

import net.minecraft.class_2248;

import java.util.HashMap;
import java.util.Map;

public final class FlammableBlockRegistry {
    private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry();

    /** A block's burn and spread chances. */
    public record Entry(int burnChance, int spreadChance) { }

    private final Map<class_2248, Entry> entries = new HashMap<>();

    public static FlammableBlockRegistry getDefaultInstance() { return DEFAULT; }

    public void add(class_2248 block, int burnChance, int spreadChance) { entries.put(block, new Entry(burnChance, spreadChance)); }

    public Entry get(class_2248 block) { return entries.get(block); }

    /** The chance the fire uses when it tries to spread onto the block. */
    public int getSpreadChance(class_2248 block) {
        Entry e = entries.get(block);
        return e == null ? 0 : e.spreadChance();
    }
}
