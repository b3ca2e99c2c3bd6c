// Stand-in for the game's SpawnGroup (Minecraft 1.18.2).
package net.minecraft;

public enum class_1311 {
    MONSTER, field_6294, field_17715
}
