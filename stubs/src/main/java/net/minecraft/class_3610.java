// Stand-in for the game's FluidState (Minecraft 1.18.2).
package net.minecraft;

public final class class_3610 {
    private final class_3611 fluid;
    private final boolean still;

    class_3610(class_3611 fluid, boolean still) {
        this.fluid = fluid;
        this.still = still;
    }

    public class_3611 method_15772() { return fluid; }

    public boolean method_15771() { return still && !method_15769(); }

    public boolean method_15769() { return fluid == class_3612.field_15906; }

    public boolean method_15767(class_6862<class_3611> tag) { return tag.contains(fluid); }

    public boolean method_33659(class_3611 fluid) { return this.fluid == fluid && method_15771(); }

    /** The block state that holds this fluid on its own. */
    public class_2680 method_15759() {
        // Every non-empty fluid gives the same default block here, flowing or still; the game
        // builds the block from the fluid, with its level.
        return method_15769() ? class_2246.field_10124.method_9564() : class_2246.field_10382.method_9564();
    }

    @Override
    public String toString() { return "fluid[" + (method_15769() ? "empty" : still ? "still water" : "flowing water") + "]"; }
}
