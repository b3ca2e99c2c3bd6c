// Stand-in for the game's RegistryEntry (Minecraft 1.18.2): a direct holder of a value.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    default boolean method_40220(class_6862<T> tag) { return tag.contains(comp_349()); }

    static <T> class_6880<T> method_40223(T value) { return () -> value; }
}
