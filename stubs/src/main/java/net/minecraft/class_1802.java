// Stand-in for the game's Items (Minecraft 1.18.2): the game's items that the mod and its jobs use.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 AIR = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
    public static final class_1792 WHEAT = register("wheat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 COAL = register("coal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BUCKET = register("bucket", new class_1755(class_3612.field_15906, new class_1792.class_1793().method_7889(16)));
    // A fuel that leaves its bucket; it pours nothing here.
    public static final class_1792 LAVA_BUCKET = register("lava_bucket", new class_1792(new class_1792.class_1793().method_7896(BUCKET).method_7889(1)));
    public static final class_1792 WATER_BUCKET = register("water_bucket", new class_1755(class_3612.field_15910, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 IRON_AXE = register("iron_axe", new class_1743(new class_1792.class_1793().method_7895(250)) { });
    public static final class_1792 field_8469 = register("glass_bottle", new class_1754(new class_1792.class_1793()));
    public static final class_1792 field_8324 = register("bone_meal", new class_1752(new class_1792.class_1793()));
    /**
     * A plain item here; the game's tipped arrow is an arrow item whose potion sets its effects.
     */
    public static final class_1792 field_8087 = register("tipped_arrow", new class_1792(new class_1792.class_1793()));
    /**
     * These roots are plain items here, while the game's are block items that place their blocks.
     */
    public static final class_1792 field_21989 = register("crimson_roots", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_21990 = register("warped_roots", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_28656 = register("hanging_roots", new class_1792(new class_1792.class_1793()));
    public static final class_1792 FURNACE = register("furnace", new class_1747(class_2246.field_10181, new class_1792.class_1793()));
    public static final class_1792 SLIME_BLOCK = register("slime_block", new class_1747(class_2246.field_10030, new class_1792.class_1793()));
    public static final class_1792 ANVIL = register("anvil", new class_1747(class_2246.field_10535, new class_1792.class_1793()));
    public static final class_1792 DIRT = register("dirt", new class_1747(class_2246.field_10566, new class_1792.class_1793()));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960(id), item);
    }
}
