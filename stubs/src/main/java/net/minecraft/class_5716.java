// Stand-in for the game's PositionSource (Minecraft 1.18.2).
package net.minecraft;

public interface class_5716 {
}
