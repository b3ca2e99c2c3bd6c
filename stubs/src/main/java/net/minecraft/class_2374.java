// Stand-in for the game's Position (Minecraft 1.18.2).
package net.minecraft;

public interface class_2374 {
    double method_10216();
    double method_10214();
    double method_10215();
}
