// Stand-in for the game's Vibration (Minecraft 1.18.2): a signal travelling from a block to a position source.
package net.minecraft;

public class class_5720 {
    private final class_2338 origin;
    private final class_5716 destination;
    private final int arrivalInTicks;

    public class_5720(class_2338 origin, class_5716 destination, int arrivalInTicks) {
        this.origin = origin;
        this.destination = destination;
        this.arrivalInTicks = arrivalInTicks;
    }

    public class_2338 method_33134() { return origin; }

    public int method_33136() { return arrivalInTicks; }
}
