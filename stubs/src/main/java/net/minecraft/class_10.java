// Stand-in for the game's NavigationType (Minecraft 1.18.2).
package net.minecraft;

public enum class_10 {
    LAND, WATER, AIR
}
