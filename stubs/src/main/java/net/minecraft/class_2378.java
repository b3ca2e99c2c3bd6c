// Stand-in for the game's Registry (Minecraft 1.18.2): entries by identifier, in registration order.
package net.minecraft;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
    /** Every registry of the stand-in by name, for the loader's listing. */
    public static final Map<String, class_2378<?>> REGISTRIES = new LinkedHashMap<>();

    public static final class_2378<class_3414> field_11156 = new class_2378<>("sound_event");
    public static final class_2378<class_2396<?>> field_11141 = new class_2378<>("particle_type");
    public static final class_2348<class_2248> field_11146 = new class_2348<>("block");
    public static final class_2348<class_1792> field_11142 = new class_2348<>("item");
    public static final class_2348<class_1299<?>> field_11145 = new class_2348<>("entity_type");
    public static final class_2378<class_2591<?>> field_11137 = new class_2378<>("block_entity_type");
    public static final class_2378<class_1291> field_11159 = new class_2378<>("mob_effect");
    public static final class_2378<class_3031<?>> FEATURE = new class_2378<>("worldgen/feature");
    public static final class_2378<class_4663<?>> TREE_DECORATOR_TYPE = new class_2378<>("worldgen/tree_decorator_type");
    public static final class_2378<class_5142<?>> TRUNK_PLACER_TYPE = new class_2378<>("worldgen/trunk_placer_type");

    private final String name;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    class_2378(String name) {
        this.name = name;
        REGISTRIES.put(name, this);
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration of " + id + " in " + registry.name);
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        // Unlike the game's Registry.register, this also adds any block item registered here to
        // the block-to-item table; the game does that while it registers its items.
        if (entry instanceof class_1747 blockItem) blockItem.method_7713(class_1792.BLOCK_ITEMS, blockItem);
        return entry;
    }

    /** get */
    public T method_10223(class_2960 id) { return byId.get(id); }

    /** getId */
    public class_2960 method_10221(T entry) { return ids.get(entry); }

    /** getIds */
    public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }

    @Override
    public String toString() { return "Registry[" + name + "]"; }
}
