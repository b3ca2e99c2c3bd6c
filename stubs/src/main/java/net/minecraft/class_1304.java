// Stand-in for the game's EquipmentSlot (Minecraft 1.18.2).
package net.minecraft;

public enum class_1304 {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
