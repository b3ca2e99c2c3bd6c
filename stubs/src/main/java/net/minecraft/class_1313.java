// Stand-in for the game's MovementType (Minecraft 1.18.2).
package net.minecraft;

public enum class_1313 {
    field_6308, PLAYER
}
