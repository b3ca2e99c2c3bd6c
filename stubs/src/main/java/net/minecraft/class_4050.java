// Stand-in for the game's EntityPose (Minecraft 1.18.2).
package net.minecraft;

public enum class_4050 {
    STANDING
}
