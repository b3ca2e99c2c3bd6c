// Stand-in for the game's VibrationParticleEffect (Minecraft 1.18.2).
package net.minecraft;

public class class_5745 implements class_2394 {
    /**
     * Stub-local; the game uses ParticleTypes.VIBRATION.
     */
    public static final class_2396<class_5745> VIBRATION = new class_2396<>() { };

    private final class_5720 vibration;

    public class_5745(class_5720 vibration) { this.vibration = vibration; }

    public class_5720 method_33207() { return vibration; }

    @Override
    public class_2396<?> method_10295() { return VIBRATION; }
}
