// Stand-in for the game's Hand (Minecraft 1.18.2).
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}
