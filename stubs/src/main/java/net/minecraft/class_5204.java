// Stand-in for the game's TwoLayersFeatureSize (Minecraft 1.18.2).
package net.minecraft;

/**
 * Unlike the game's class, this stub computes no radius from these sizes.
 */
public class class_5204 extends class_5201 {
    private final int limit;
    private final int lowerSize;
    private final int upperSize;

    public class_5204(int limit, int lowerSize, int upperSize) {
        this.limit = limit;
        this.lowerSize = lowerSize;
        this.upperSize = upperSize;
    }
}
