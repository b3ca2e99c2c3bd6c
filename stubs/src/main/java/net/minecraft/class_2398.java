// Stand-in for the game's ParticleTypes (Minecraft 1.18.2): the game's particles that the mod shows.
// Each is named by its field; what it is follows from where the mod shows it.
package net.minecraft;

public final class class_2398 {
    public static final class_2396<class_2388> field_11217 = register("block", new class_2396<>() { });
    public static final class_2400 field_11205 = register("field_11205", new class_2400(false));
    public static final class_2400 field_11240 = register("field_11240", new class_2400(false));
    public static final class_2400 field_11247 = register("field_11247", new class_2400(false));
    public static final class_2400 field_11251 = register("field_11251", new class_2400(false));
    public static final class_2400 field_22247 = register("field_22247", new class_2400(false));

    private static <T extends class_2396<?>> T register(String name, T type) {
        return class_2378.method_10230(class_2378.field_11141, new class_2960(name), type);
    }
}
