// Stand-in for the game's WorldChunk (Minecraft 1.18.2): the world's blocks are held by the world itself.
package net.minecraft;

public class class_2818 {
    private final class_1937 world;

    public class_2818(class_1937 world) { this.world = world; }

    public class_1937 method_12200() { return world; }
}
