// Stand-in for the game's SoundCategory (Minecraft 1.18.2).
package net.minecraft;

public enum class_3419 {
    field_15250, field_15245, field_15248, field_15251, field_15254
}
