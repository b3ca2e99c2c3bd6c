// Stand-in for the game's EntityAttribute (Minecraft 1.18.2).
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double fallback;

    public class_1320(String translationKey, double fallback) {
        this.translationKey = translationKey;
        this.fallback = fallback;
    }

    public double method_6169() { return fallback; }

    @Override
    public String toString() { return translationKey; }
}
