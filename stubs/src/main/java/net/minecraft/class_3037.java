// Stand-in for the game's FeatureConfig (Minecraft 1.18.2).
package net.minecraft;

public interface class_3037 {
}
