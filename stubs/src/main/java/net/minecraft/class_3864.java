// Stand-in for the game's DefaultBiomeFeatures (Minecraft 1.18.2): the features the game gives its biomes.
package net.minecraft;

public class class_3864 {
    public static void method_16987(class_5485.class_5495 builder) {
        builder.method_30992(class_2893.class_2895.field_13178, class_6819.PATCH_DEAD_BUSH);
    }

    public static void method_17023(class_5485.class_5495 builder) {
        builder.method_30992(class_2893.class_2895.field_13178, class_6819.TREES_SAVANNA);
    }

    public static void method_16972(class_5485.class_5495 builder) {
        builder.method_30992(class_2893.class_2895.field_13178, class_6819.TREES_SWAMP);
    }
}
