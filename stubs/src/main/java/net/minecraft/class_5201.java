// Stand-in for the game's FeatureSize (Minecraft 1.18.2).
package net.minecraft;

public abstract class class_5201 {
}
