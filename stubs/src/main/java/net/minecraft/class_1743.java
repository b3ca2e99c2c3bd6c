// Stand-in for the game's AxeItem (Minecraft 1.18.2).
package net.minecraft;

public class class_1743 extends class_1792 {
    protected class_1743(class_1792.class_1793 settings) { super(settings); }
}
