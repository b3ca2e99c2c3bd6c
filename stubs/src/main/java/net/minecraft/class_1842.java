// Stand-in for the game's Potion (Minecraft 1.18.2).
package net.minecraft;

public class class_1842 {
    private final String name;

    public class_1842(String name) { this.name = name; }

    public String name() { return name; }
}
