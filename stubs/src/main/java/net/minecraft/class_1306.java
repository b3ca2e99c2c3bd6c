// Stand-in for the game's Arm (Minecraft 1.18.2).
package net.minecraft;

public enum class_1306 {
    field_6182, field_6183
}
