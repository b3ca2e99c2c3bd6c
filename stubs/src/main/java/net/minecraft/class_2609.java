// Stand-in for the game's AbstractFurnaceBlockEntity (Minecraft 1.18.2): what burns, and for how long.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2609 {
    /** createFuelTimeMap: the game's fuels, with what Fabric's fuel registry adds. */
    public static Map<class_1792, Integer> method_11196() {
        Map<class_1792, Integer> map = new LinkedHashMap<>();
        map.put(class_1802.LAVA_BUCKET, 20000);
        map.put(class_1802.COAL, 1600);
        map.putAll(net.fabricmc.fabric.api.registry.FuelRegistry.INSTANCE.additions());
        return map;
    }

    public static boolean method_11195(class_1799 stack) { return method_11196().containsKey(stack.method_7909()); }
}
