// Stand-in for the game's TagKey (Minecraft 1.18.2): tags are plain sets of their members.
package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class class_6862<T> {
    private final class_2960 id;
    private final Set<Object> members = new HashSet<>();

    public class_6862(class_2960 id) { this.id = id; }

    @SafeVarargs
    static <T> class_6862<T> of(String id, T... members) {
        class_6862<T> tag = new class_6862<>(new class_2960(id));
        tag.members.addAll(List.of(members));
        return tag;
    }

    /** Adds a member, as the game's tag data would. */
    public void add(T member) { members.add(member); }

    public boolean contains(Object member) { return members.contains(member); }

    @Override
    public String toString() { return "#" + id; }
}
