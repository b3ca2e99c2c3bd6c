// Stand-in for the game's Fluid (Minecraft 1.18.2).
package net.minecraft;

public class class_3611 {
    private final class_3610 defaultState;
    private final int tickRate;

    class_3611(int tickRate) {
        this.tickRate = tickRate;
        this.defaultState = new class_3610(this, true);
    }

    public class_3610 method_15785() { return defaultState; }

    /**
     * Returns the fixed value given to the constructor and ignores the world, unlike the game,
     * where lava's tick rate depends on the dimension.
     */
    public int method_15789(class_4538 world) { return tickRate; }
}
