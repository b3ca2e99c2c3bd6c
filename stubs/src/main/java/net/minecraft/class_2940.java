// Stand-in for the game's TrackedData (Minecraft 1.18.2).
package net.minecraft;

/**
 * The game compares these by id; here by object.
 */
public class class_2940<T> {
    private final int id;
    private final class_2941<T> handler;

    public class_2940(int id, class_2941<T> handler) {
        this.id = id;
        this.handler = handler;
    }

    public int method_12713() { return id; }
}
