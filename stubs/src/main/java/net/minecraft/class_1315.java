// Stand-in for the game's EntityData (Minecraft 1.18.2).
package net.minecraft;

public interface class_1315 {
}
