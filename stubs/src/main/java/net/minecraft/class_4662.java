// Stand-in for the game's TreeDecorator (Minecraft 1.18.2).
package net.minecraft;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

public abstract class class_4662 {
    protected abstract class_4663<?> method_28893();

    public abstract void method_23469(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, List<class_2338> logPositions, List<class_2338> leavesPositions);
}
