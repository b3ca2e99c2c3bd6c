// Stand-in for the game's PressurePlateBlock (Minecraft 1.18.2).
package net.minecraft;

/**
 * Lacks the game's powered property.
 */
public class class_2440 extends class_2248 {
    private final class_2441 type;

    protected class_2440(class_2441 type, class_4970.class_2251 settings) {
        super(settings);
        this.type = type;
    }

    /** PressurePlateBlock.ActivationRule. */
    public enum class_2441 {
        field_11361, MOBS
    }
}
