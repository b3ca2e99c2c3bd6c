// Stand-in for the game's MathHelper (Minecraft 1.18.2).
package net.minecraft;

public final class class_3532 {
    public static int method_15357(double d) { return (int) Math.floor(d); }
    public static int method_15382(int i) { return Math.abs(i); }
    /**
     * The game uses a faster table-based approximation, so its results differ slightly from
     * Math.atan2.
     */
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }

    public static float method_15393(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    /** hsvToRgb: each channel truncated, not rounded, as the game does. */
    public static int method_15369(float hue, float saturation, float value) {
        int i = (int) (hue * 6.0F) % 6;
        float f = hue * 6.0F - i, p = value * (1.0F - saturation), q = value * (1.0F - f * saturation), t = value * (1.0F - (1.0F - f) * saturation);
        float[] rgb = switch (i) {
            case 0 -> new float[] {value, t, p};
            case 1 -> new float[] {q, value, p};
            case 2 -> new float[] {p, value, t};
            case 3 -> new float[] {p, q, value};
            case 4 -> new float[] {t, p, value};
            // This case is also reached for a negative hue, where the game throws.
            default -> new float[] {value, p, q};
        };
        return Math.max(0, Math.min(255, (int) (rgb[0] * 255.0F))) << 16 | Math.max(0, Math.min(255, (int) (rgb[1] * 255.0F))) << 8 | Math.max(0, Math.min(255, (int) (rgb[2] * 255.0F)));
    }
}
