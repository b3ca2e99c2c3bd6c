// Stand-in for the game's BirdNavigation (Minecraft 1.18.2).
package net.minecraft;

public class class_1407 extends class_1408 {
    public class_1407(class_1308 mob, class_1937 world) { super(mob, world); }

    /**
     * Both setters do nothing here; the game's pass their flag on to its path node maker.
     */
    public void method_6332(boolean canPathThroughDoors) {
    }

    public void method_6331(boolean canEnterOpenDoors) {
    }
}
