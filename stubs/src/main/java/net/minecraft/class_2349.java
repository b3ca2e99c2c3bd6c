// Stand-in for the game's FenceGateBlock (Minecraft 1.18.2).
package net.minecraft;

public class class_2349 extends class_2383 {
    public class_2349(class_4970.class_2251 settings) { super(settings); }
}
