// Stand-in for the game's DefaultedList (Minecraft 1.18.2).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;

    private class_2371(List<E> delegate) { this.delegate = delegate; }

    @SafeVarargs
    public static <E> class_2371<E> method_10212(E defaultValue, E... values) {
        // Ignores defaultValue, which the game's list refills slots with on clear.
        return new class_2371<>(new ArrayList<>(Arrays.asList(values)));
    }

    @Override public E get(int i) { return delegate.get(i); }
    @Override public E set(int i, E e) { return delegate.set(i, e); }
    @Override public int size() { return delegate.size(); }
}
