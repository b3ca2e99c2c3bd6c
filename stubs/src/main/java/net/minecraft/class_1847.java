// Stand-in for the game's Potions (Minecraft 1.18.2).
package net.minecraft;

public final class class_1847 {
    public static final class_1842 EMPTY = new class_1842("empty");
    public static final class_1842 field_8982 = new class_1842("poison");
}
