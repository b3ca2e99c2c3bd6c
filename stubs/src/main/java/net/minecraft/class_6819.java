// Stand-in for the game's VegetationPlacedFeatures (Minecraft 1.18.2), with the game's own placed features
// that the default biome feature methods add, as placeholders: only their place in the biome lists matters here.
package net.minecraft;

public final class class_6819 {
    public static final class_6797 field_36134 = class_5934.method_39662(0);

    public static final class_6880<class_6796> PATCH_DEAD_BUSH = class_6817.method_40370("patch_dead_bush", null);
    public static final class_6880<class_6796> TREES_SAVANNA = class_6817.method_40370("trees_savanna", null);
    public static final class_6880<class_6796> TREES_SWAMP = class_6817.method_40370("trees_swamp", null);
}
