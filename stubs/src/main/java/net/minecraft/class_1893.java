// Stand-in for the game's Enchantments (Minecraft 1.18.2).
package net.minecraft;

public final class class_1893 {
    public static final class_1887 field_9099 = new class_1887("silk_touch");
}
