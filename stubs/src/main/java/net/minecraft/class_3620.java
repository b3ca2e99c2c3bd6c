// Stand-in for the game's MapColor (Minecraft 1.18.2).
package net.minecraft;

/**
 * Holds only the RGB value, while the game's map colour also has a numeric id.
 */
public final class class_3620 {
    public static final class_3620 CLEAR = new class_3620(0);
    public static final class_3620 field_15977 = new class_3620(0x664C33);
    public static final class_3620 field_15978 = new class_3620(0x4C4C4C);
    public static final class_3620 field_15986 = new class_3620(0xF7E9A3);
    public static final class_3620 field_15995 = new class_3620(0x667F33);
    public static final class_3620 field_16000 = new class_3620(0x976D4D);
    public static final class_3620 field_16018 = new class_3620(0x677535);
    public static final class_3620 field_16026 = new class_3620(0x4C7F99);

    public final int color;

    private class_3620(int color) { this.color = color; }
}
