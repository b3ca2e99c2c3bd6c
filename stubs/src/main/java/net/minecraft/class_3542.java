// Stand-in for the game's StringIdentifiable (Minecraft 1.18.2).
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
