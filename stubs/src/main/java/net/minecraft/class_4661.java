// Stand-in for the game's LeavesVineTreeDecorator (Minecraft 1.18.2). The game hangs vines from the leaves;
// vines are not part of this stand-in, so it places nothing.
package net.minecraft;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

public class class_4661 extends class_4662 {
    public static final class_4661 field_24961 = new class_4661();

    @Override
    protected class_4663<?> method_28893() { return class_4663.LEAVE_VINE; }

    @Override
    public void method_23469(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, List<class_2338> logPositions, List<class_2338> leavesPositions) {
    }
}
