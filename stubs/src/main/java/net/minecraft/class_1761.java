// Stand-in for the game's ItemGroup (Minecraft 1.18.2).
package net.minecraft;

/**
 * Holds only a name, with no index or icon as the game's groups have.
 */
public class class_1761 {
    public static final class_1761 field_7931 = new class_1761("building_blocks");
    public static final class_1761 field_7928 = new class_1761("decorations");
    public static final class_1761 field_7914 = new class_1761("redstone");
    public static final class_1761 field_7923 = new class_1761("transportation");
    public static final class_1761 field_7932 = new class_1761("misc");
    public static final class_1761 field_7922 = new class_1761("food");
    public static final class_1761 field_7924 = new class_1761("brewing");

    private final String id;

    public class_1761(String id) { this.id = id; }

    @Override
    public String toString() { return "ItemGroup " + id; }
}
