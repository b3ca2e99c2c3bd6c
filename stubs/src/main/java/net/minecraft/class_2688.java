// Stand-in for the game's State (Minecraft 1.18.2): an owner with a value for each of its properties.
// States are shared: with() returns the state manager's state for the new values.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O field_24739;
    final Map<class_2769<?>, Comparable<?>> entries;
    Map<Map<class_2769<?>, Comparable<?>>, S> table;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.field_24739 = owner;
        this.entries = entries;
    }

    public Collection<class_2769<?>> getProperties() { return entries.keySet(); }

    public <T extends Comparable<T>> boolean method_28498(class_2769<T> property) { return entries.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> v = entries.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        return (T) v;
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        if (!property.method_11898().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739);
        Map<class_2769<?>, Comparable<?>> next = new LinkedHashMap<>(entries);
        next.put(property, value);
        return table.get(next);
    }

    /** The value's name, as saved. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String nameOf(class_2769<?> property) { return ((class_2769) property).method_11901(entries.get(property)); }

    /** The state with the value of that name, as loaded. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public S withName(class_2769<?> property, String name) {
        java.util.Optional<Comparable> value = ((class_2769) property).method_11900(name);
        return value.isPresent() ? (S) method_11657((class_2769) property, value.get()) : (S) this;
    }

    @Override
    public String toString() {
        // The game writes the owner then name=value pairs in brackets, using value names; here the
        // map's own text follows instead, with each key shown as its name and all of its values.
        return entries.isEmpty() ? String.valueOf(field_24739) : field_24739 + entries.toString();
    }
}
