// Stand-in for the game's Nameable (Minecraft 1.18.2).
package net.minecraft;

public interface class_1275 {
    boolean method_16914();
}
