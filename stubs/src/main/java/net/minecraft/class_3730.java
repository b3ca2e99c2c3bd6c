// Stand-in for the game's SpawnReason (Minecraft 1.18.2).
package net.minecraft;

public enum class_3730 {
    NATURAL, BREEDING, SPAWN_EGG, field_16473, EVENT
}
