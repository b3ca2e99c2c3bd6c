// Stand-in for the game's NbtElement (Minecraft 1.18.2).
package net.minecraft;

public interface class_2520 {
}
