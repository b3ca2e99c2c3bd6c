// Stand-in for the game's BiomeTags (Minecraft 1.18.2): tags as plain sets, filled as the game's tag data would.
package net.minecraft;

public final class class_6908 {
    public static final class_6862<class_1959> field_36515 = class_6862.of("field_36515");
    public static final class_6862<class_1959> field_36516 = class_6862.of("field_36516");
}
