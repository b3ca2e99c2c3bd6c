// Stand-in for the game's BlockPositionSource (Minecraft 1.18.2).
package net.minecraft;

public class class_5707 implements class_5716 {
    private final class_2338 pos;

    public class_5707(class_2338 pos) { this.pos = pos; }

    public class_2338 pos() { return pos; }
}
