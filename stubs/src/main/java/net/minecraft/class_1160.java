// Stand-in for the game's Vec3f (Minecraft 1.18.2).
package net.minecraft;

public record class_1160(float x, float y, float z) {
}
