// Stand-in for the game's LocalDifficulty (Minecraft 1.18.2).
package net.minecraft;

public class class_1266 {
}
