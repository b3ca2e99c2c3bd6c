// Stand-in for the game's StateManager (Minecraft 1.18.2): every state of an owner, one per combination of values.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final List<S> states = new ArrayList<>();

    private class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> p : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> table = new HashMap<>();
        for (Map<class_2769<?>, Comparable<?>> c : combos) {
            S state = factory.apply(owner, c);
            table.put(c, state);
            states.add(state);
        }
        for (S s : states) s.table = table;
    }

    public S method_11664() { return states.get(0); }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> p : properties) {
                // Duplicates are found by object here, while the game checks them by name; the
                // game also rejects badly formed names and any property with fewer than two
                // values.
                if (this.properties.contains(p)) throw new IllegalArgumentException(owner + " has duplicate property " + p.method_11899());
                this.properties.add(p);
            }
            return this;
        }

        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(owner, properties, factory);
        }
    }
}
