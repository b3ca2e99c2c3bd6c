// Stand-in for the game's Material (Minecraft 1.18.2).
package net.minecraft;

/**
 * Keeps only three of the game's material flags: solid, replaceable and liquid. The game's
 * material also carries a map colour, movement and light blocking, burnability and piston
 * behaviour, none of which this stub has.
 */
public final class class_3614 {
    public static final class_3614 AIR = new class_3614(false, true, false);
    public static final class_3614 WATER = new class_3614(false, true, true);
    public static final class_3614 FIRE = new class_3614(false, true, false);
    public static final class_3614 PLANT = new class_3614(false, false, false);
    public static final class_3614 field_15956 = new class_3614(false, true, false);
    public static final class_3614 field_15926 = new class_3614(false, true, false);
    public static final class_3614 field_15914 = new class_3614(true, false, false);
    public static final class_3614 field_15923 = new class_3614(true, false, false);
    public static final class_3614 field_15932 = new class_3614(true, false, false);
    public static final class_3614 field_22223 = new class_3614(true, false, false);
    public static final class_3614 field_15941 = new class_3614(true, false, false);
    public static final class_3614 field_15946 = new class_3614(true, false, false);
    public static final class_3614 field_15954 = new class_3614(true, false, false);
    public static final class_3614 field_28242 = new class_3614(true, false, false);
    public static final class_3614 CACTUS = new class_3614(true, false, false);
    public static final class_3614 WOOL = new class_3614(true, false, false);
    public static final class_3614 METAL = new class_3614(true, false, false);
    public static final class_3614 AGGREGATE = new class_3614(true, false, false);

    private final boolean solid;
    private final boolean replaceable;
    private final boolean liquid;

    private class_3614(boolean solid, boolean replaceable, boolean liquid) {
        this.solid = solid;
        this.replaceable = replaceable;
        this.liquid = liquid;
    }

    public boolean isSolid() { return solid; }
    public boolean isReplaceable() { return replaceable; }
    public boolean isLiquid() { return liquid; }
}
