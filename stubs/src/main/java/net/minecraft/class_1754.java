// Stand-in for the game's GlassBottleItem (Minecraft 1.18.2).
package net.minecraft;

public class class_1754 extends class_1792 {
    public class_1754(class_1792.class_1793 settings) { super(settings); }
}
