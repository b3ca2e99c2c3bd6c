// Stand-in for the game's Packet (Minecraft 1.18.2).
package net.minecraft;

public interface class_2596<T> {
}
