// Stand-in for the game's ParticleEffect (Minecraft 1.18.2).
package net.minecraft;

public interface class_2394 {
    class_2396<?> method_10295();
}
