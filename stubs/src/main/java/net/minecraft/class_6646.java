// Stand-in for the game's BlockPredicate (Minecraft 1.18.2).
package net.minecraft;

import java.util.function.BiPredicate;

public interface class_6646 extends BiPredicate<class_5425, class_2338> {
    static class_6646 method_39009(class_2680 state, class_2382 offset) {
        return (world, pos) -> state.method_26184(world, pos.method_10069(offset.method_10263(), offset.method_10264(), offset.method_10260()));
    }
}
