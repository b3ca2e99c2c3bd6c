// Stand-in for the game's ModifiableWorld (Minecraft 1.18.2).
package net.minecraft;

public interface class_1945 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_22352(class_2338 pos, boolean drop);

    boolean method_8649(class_1297 entity);
}
