// Stand-in for the game's FuzzyTargeting (Minecraft 1.18.2): a random nearby point to walk to.
package net.minecraft;

import java.util.Random;

public final class class_5534 {
    public static class_243 method_31527(class_1314 mob, int horizontalRange, int verticalRange) {
        Random random = mob.method_6051();
        return mob.method_19538().method_1031(random.nextInt(2 * horizontalRange + 1) - horizontalRange,
                random.nextInt(2 * verticalRange + 1) - verticalRange, random.nextInt(2 * horizontalRange + 1) - horizontalRange);
    }
}
