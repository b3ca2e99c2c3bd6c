// Stand-in for the game's ServerPlayerEntity (Minecraft 1.18.2).
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) { super(world); }
}
