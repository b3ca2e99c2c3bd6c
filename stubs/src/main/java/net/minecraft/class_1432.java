// Stand-in for the game's Flutterer (Minecraft 1.18.2).
package net.minecraft;

public interface class_1432 {
    boolean method_6581();
}
