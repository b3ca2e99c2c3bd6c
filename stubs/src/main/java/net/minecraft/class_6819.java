// Stand-in for the game's VegetationPlacedFeatures (Minecraft 1.18.2), with the game's own placed features
// that the default biome feature methods add (plain oak trees and dead bushes here).
package net.minecraft;

public final class class_6819 {
    public static final class_6797 field_36134 = class_5934.method_39662(0);

    public static final class_6880<class_6796> PATCH_DEAD_BUSH = class_6817.method_40370("patch_dead_bush",
            class_6803.method_39708("patch_dead_bush", class_3031.SIMPLE_BLOCK, new class_3031.SimpleBlock(class_4651.method_38432(class_2246.field_10428))),
            class_5450.method_39639(), class_6817.field_36081, class_6792.method_39614());
    public static final class_6880<class_6796> TREES_SAVANNA = class_6817.method_40370("trees_savanna", oakTree("oak_savanna"),
            class_5450.method_39639(), field_36134, class_6817.field_36081, class_6792.method_39614());
    public static final class_6880<class_6796> TREES_SWAMP = class_6817.method_40370("trees_swamp", oakTree("swamp_oak"),
            class_5450.method_39639(), class_5934.method_39662(2), class_6817.field_36081, class_6792.method_39614());

    private static class_6880<class_2975<class_4643, ?>> oakTree(String id) {
        return class_6803.method_39708(id, class_3031.field_24134, new class_4643.class_4644(class_4651.method_38432(class_2246.field_10306), new class_5140(4, 2, 0),
                class_4651.method_38432(class_2246.field_10503), new class_5928(class_6016.method_34998(2), class_6016.method_34998(0), class_6016.method_34998(2), 50),
                new class_5204(1, 0, 1)).method_23445());
    }
}
