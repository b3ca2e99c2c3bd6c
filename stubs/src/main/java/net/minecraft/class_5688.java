// Stand-in for the game's LandingBlock (Minecraft 1.18.2).
package net.minecraft;

public interface class_5688 {
    default void method_10127(class_1937 world, class_2338 pos, class_2680 fallingBlockState, class_2680 currentStateInPos, class_1540 fallingBlockEntity) {
    }

    /** onDestroyedOnLanding */
    default void method_10129(class_1937 world, class_2338 pos, class_1540 fallingBlockEntity) {
    }
}
