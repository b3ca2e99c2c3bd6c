// Stand-in for the game's FlowableFluid (Minecraft 1.18.2).
package net.minecraft;

public class class_3609 extends class_3611 {
    private final class_3610 flowing;

    class_3609(int tickRate) {
        super(tickRate);
        this.flowing = new class_3610(this, false);
    }

    /** getStill: the still (source) state of this fluid. */
    public class_3610 method_15729(boolean falling) { return method_15785(); }
}
