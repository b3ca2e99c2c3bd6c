// Stand-in for the game's DustParticleEffect (Minecraft 1.18.2).
package net.minecraft;

public class class_2390 implements class_2394 {
    /**
     * Not registered as a particle type, unlike the game's dust.
     */
    public static final class_2396<class_2390> DUST = new class_2396<>() { };

    private final class_1160 color;
    private final float scale;

    public class_2390(class_1160 color, float scale) {
        this.color = color;
        this.scale = scale;
    }

    @Override
    public class_2396<?> method_10295() { return DUST; }
}
