// Stand-in for the game's Fluids (Minecraft 1.18.2).
package net.minecraft;

public final class class_3612 {
    public static final class_3611 field_15906 = new class_3611(0);
    public static final class_3609 field_15910 = new class_3609(5);
}
