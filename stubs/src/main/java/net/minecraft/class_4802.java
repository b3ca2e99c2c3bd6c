// Stand-in for the game's TimeHelper (Minecraft 1.18.2).
package net.minecraft;

public final class class_4802 {
    public static class_6019 method_24505(int min, int max) { return class_6019.method_35017(min * 20, max * 20); }
}
