// Stand-in for the game's PlacementModifier (Minecraft 1.18.2): turns a position into the positions to place at.
package net.minecraft;

import java.util.Random;
import java.util.stream.Stream;

public abstract class class_6797 {
    /** getPositions */
    public abstract Stream<class_2338> method_14452(class_6796 feature, class_5425 world, Random random, class_2338 pos);
}
