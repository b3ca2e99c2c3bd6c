// Stand-in for the game's Property (Minecraft 1.18.2): a named block state property with its values.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

/**
 * Properties compare by object here; the game's compare equal by name, type and values.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public String method_11899() { return name; }

    public abstract Collection<T> method_11898();

    public abstract String method_11901(T value);

    public Optional<T> method_11900(String name) {
        for (T v : method_11898()) if (method_11901(v).equals(name)) return Optional.of(v);
        return Optional.empty();
    }

    @Override
    public String toString() { return name + List.copyOf(method_11898()); }
}
