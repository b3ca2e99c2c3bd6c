// Stand-in for the game's Enchantment (Minecraft 1.18.2).
package net.minecraft;

public class class_1887 {
    private final String name;

    public class_1887(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
