// Stand-in for the game's PathNodeType (Minecraft 1.18.2).
package net.minecraft;

public enum class_7 {
    field_11, field_17
}
