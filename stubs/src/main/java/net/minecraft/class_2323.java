// Stand-in for the game's DoorBlock (Minecraft 1.18.2).
package net.minecraft;

public class class_2323 extends class_2248 {
    protected class_2323(class_4970.class_2251 settings) { super(settings); }
}
