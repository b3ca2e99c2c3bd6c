// Stand-in for the game's MathHelper (Minecraft 1.18.2).
package net.minecraft;

public final class class_3532 {
    public static int method_15357(double d) { return (int) Math.floor(d); }
    public static int method_15382(int i) { return Math.abs(i); }
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }

    public static float method_15393(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    public static int method_15369(float hue, float saturation, float value) {
        return java.awt.Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF;
    }
}
