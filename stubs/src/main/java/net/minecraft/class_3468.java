// Stand-in for the game's Stats (Minecraft 1.18.2).
package net.minecraft;

public final class class_3468 {
    public static final class_3448<class_1792> field_15372 = new class_3448<>();
}
