// Stand-in for the game's TrackedDataHandler (Minecraft 1.18.2).
package net.minecraft;

public interface class_2941<T> {
}
