// Stand-in for the game's StatusEffectCategory (Minecraft 1.18.2).
package net.minecraft;

public enum class_4081 {
    field_18271, HARMFUL, field_18273
}
