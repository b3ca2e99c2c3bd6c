// Stand-in for the game's TrackedDataHandlerRegistry (Minecraft 1.18.2).
package net.minecraft;

import java.util.Optional;

public final class class_2943 {
    /**
     * These handlers are empty, unlike the game's, which write, read and copy values.
     */
    public static final class_2941<Boolean> field_13323 = new class_2941<>() { };
    public static final class_2941<Integer> field_13327 = new class_2941<>() { };
    public static final class_2941<class_2338> field_13324 = new class_2941<>() { };
    public static final class_2941<Optional<class_2680>> field_13312 = new class_2941<>() { };
}
