// Stand-in for the game's DataTracker (Minecraft 1.18.2): an entity's tracked values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;

    private final class_1297 trackedEntity;
    private final Map<class_2940<?>, Object> entries = new HashMap<>();

    public class_2945(class_1297 trackedEntity) { this.trackedEntity = trackedEntity; }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        // The entity class is ignored and one counter serves all classes; the game numbers ids per
        // class.
        return new class_2940<>(nextId++, handler);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (entries.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key.method_12713() + "!");
        entries.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!entries.containsKey(key)) throw new NullPointerException("Tracked data " + key.method_12713() + " is not tracked by " + trackedEntity);
        return (T) entries.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!entries.containsKey(key)) throw new NullPointerException("Tracked data " + key.method_12713() + " is not tracked by " + trackedEntity);
        // The game also notifies the entity; not here.
        entries.put(key, value);
    }
}
