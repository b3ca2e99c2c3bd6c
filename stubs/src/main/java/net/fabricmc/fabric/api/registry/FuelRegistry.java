// Stand-in for Fabric API's FuelRegistry: furnace burn times, the game's own and those added.
package net.fabricmc.fabric.api.registry;

import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2609;

import java.util.HashMap;
import java.util.Map;

public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();

    private final Map<class_1792, Integer> added = new HashMap<>();

    public void add(class_1935 item, Integer cookTime) { added.put(item.method_8389(), cookTime); }

    public Integer get(class_1935 item) { return class_2609.method_11196().get(item.method_8389()); }

    /** What has been added, for the game's fuel map. */
    public Map<class_1792, Integer> additions() { return Map.copyOf(added); }
}
