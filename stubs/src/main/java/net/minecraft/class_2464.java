// Stand-in for the game's BlockRenderType (Minecraft 1.18.2).
package net.minecraft;

public enum class_2464 {
    INVISIBLE, field_11456, MODEL
}
