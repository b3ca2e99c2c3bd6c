// Stand-in for the game's TypeFilter (Minecraft 1.18.2).
package net.minecraft;

public interface class_5575<B, T extends B> {
    T method_31796(B obj);

    static <B, T extends B> class_5575<B, T> method_31795(Class<T> cls) {
        return obj -> cls.isInstance(obj) ? cls.cast(obj) : null;
    }
}
