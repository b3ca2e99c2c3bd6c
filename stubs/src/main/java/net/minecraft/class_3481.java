// Stand-in for the game's BlockTags (Minecraft 1.18.2): tags as plain sets of blocks.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15466 = class_6862.of("sand", class_2246.SAND);
    public static final class_6862<class_2248> field_28088 = class_6862.of("occludes_vibration_signals", class_2246.field_10446);
    public static final class_6862<class_2248> DIRT = class_6862.of("dirt", class_2246.field_10566, class_2246.field_10219, class_2246.field_10520,
            class_2246.field_10253, class_2246.field_28685);
}
