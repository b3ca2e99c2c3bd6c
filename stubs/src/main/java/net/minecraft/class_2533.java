// Stand-in for the game's TrapdoorBlock (Minecraft 1.18.2).
package net.minecraft;

public class class_2533 extends class_2383 {
    protected class_2533(class_4970.class_2251 settings) { super(settings); }
}
