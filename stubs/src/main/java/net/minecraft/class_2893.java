// Stand-in for the game's GenerationStep (Minecraft 1.18.2).
package net.minecraft;

/**
 * Lacks the game's Carver step enum.
 */
public class class_2893 {
    /** GenerationStep.Feature. */
    public enum class_2895 {
        RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS,
        field_13176, UNDERGROUND_DECORATION, FLUID_SPRINGS, field_13178, TOP_LAYER_MODIFICATION
    }
}
