// Stand-in for the game's RaycastContext (Minecraft 1.18.2): only its fluid handling, which the item raycast takes.
package net.minecraft;

public class class_3959 {
    /** RaycastContext.FluidHandling. */
    public enum class_242 {
        field_1347
    }
}
