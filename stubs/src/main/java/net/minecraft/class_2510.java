// Stand-in for the game's StairsBlock (Minecraft 1.18.2).
package net.minecraft;

/**
 * Has none of the game's stair properties.
 */
public class class_2510 extends class_2248 {
    private final class_2680 baseBlockState;

    protected class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
        this.baseBlockState = baseBlockState;
    }
}
