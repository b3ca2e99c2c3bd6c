// Stand-in for the game's Item (Minecraft 1.18.2).
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    /** The item of each block, filled as block items are registered. */
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    private final int maxCount;
    private final int maxDamage;
    private final class_1761 group;
    private final class_4174 foodComponent;
    private final class_1792 recipeRemainder;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.group = settings.group;
        this.foodComponent = settings.foodComponent;
        this.recipeRemainder = settings.recipeRemainder;
    }

    /** getRecipeRemainder: what stays behind when the item is used up as fuel or in a recipe, or null. */
    public class_1792 method_7858() { return recipeRemainder; }

    public boolean method_7857() { return recipeRemainder != null; }

    @Override
    public class_1792 method_8389() { return this; }

    public int method_7882() { return maxCount; }

    public int method_7841() { return maxDamage; }

    public boolean method_7846() { return maxDamage > 0; }

    public boolean method_19263() { return foodComponent != null; }

    public class_4174 method_19264() { return foodComponent; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Starts eating even with a full hunger bar, where the game fails unless the player can
        // eat or the food is always edible.
        if (this.method_19263()) {
            user.method_6019(hand);
            return class_1271.method_29237(stack, false);
        }
        return class_1271.method_22430(stack);
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    /**
     * raycast: from the player's eyes along where it looks, 5 blocks far; the nearest block outline it hits or,
     * with field_1347, the surface of a fluid (a source is 8/9 high, full under the same fluid).
     */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        class_243 look = player.method_5720();
        double[] s = {player.method_23317(), player.method_23320(), player.method_23321()};
        double[] d = {look.field_1352 * 5.0, look.field_1351 * 5.0, look.field_1350 * 5.0};
        class_2350 facing = Arrays.stream(class_2350.values()).max(Comparator.comparingDouble(f -> f.method_10148() * d[0] + f.method_10164() * d[1] + f.method_10165() * d[2])).get();
        class_2350[] lowFaces = {class_2350.field_11039, class_2350.field_11033, class_2350.field_11043};
        class_2350[] highFaces = {class_2350.field_11034, class_2350.field_11036, class_2350.field_11035};
        double nearest = 2.0;
        class_2350 nearestSide = null;
        class_2338 nearestPos = null;
        for (class_2338 pos : class_2338.method_10094(class_3532.method_15357(s[0]), class_3532.method_15357(s[1]), class_3532.method_15357(s[2]),
                class_3532.method_15357(s[0] + d[0]), class_3532.method_15357(s[1] + d[1]), class_3532.method_15357(s[2] + d[2]))) {
            List<class_238> boxes = new ArrayList<>(world.method_8320(pos).getOutlineShape(world, pos).method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_1090());
            class_3610 fluid = world.method_8316(pos);
            if (fluidHandling == class_3959.class_242.field_1347 && !fluid.method_15769()) {
                double height = world.method_8316(pos.method_10084()).method_15772() == fluid.method_15772() ? 1.0 : 8 / 9.0;
                boxes.add(new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + height, pos.method_10260() + 1));
            }
            for (class_238 box : boxes) {
                double[] lo = {box.minX, box.minY, box.minZ}, hi = {box.maxX, box.maxY, box.maxZ};
                double enter = 0.0, exit = 1.0;
                class_2350 side = facing.method_10153();
                for (int a = 0; a < 3; a++) {
                    if (d[a] == 0.0) {
                        if (s[a] < lo[a] || s[a] > hi[a]) exit = -1.0;
                        continue;
                    }
                    double near = ((d[a] > 0 ? lo[a] : hi[a]) - s[a]) / d[a], far = ((d[a] > 0 ? hi[a] : lo[a]) - s[a]) / d[a];
                    if (near > enter) {
                        enter = near;
                        side = d[a] > 0 ? lowFaces[a] : highFaces[a];
                    }
                    exit = Math.min(exit, far);
                }
                if (enter <= exit && enter < nearest) {
                    nearest = enter;
                    nearestSide = side;
                    nearestPos = pos.method_10062();
                }
            }
        }
        double t = nearestPos == null ? 1.0 : nearest;
        class_243 hit = new class_243(s[0] + d[0] * t, s[1] + d[1] * t, s[2] + d[2] * t);
        if (nearestPos == null) return class_3965.createMissed(hit, facing, new class_2338(hit.field_1352, hit.field_1351, hit.field_1350));
        return new class_3965(hit, nearestSide, nearestPos, false);
    }

    /** useOnEntity */
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return this.method_19263() ? user.method_18866(world, stack) : stack;
    }

    public int method_31571(class_1799 stack) {
        float f = Math.max(0.0F, ((float) maxDamage - stack.method_7919()) / maxDamage);
        return class_3532.method_15369(f / 3.0F, 1.0F, 1.0F);
    }

    @Override
    public String toString() {
        // Returns the full namespaced id, where the game gives only the id's path.
        class_2960 id = class_2378.field_11142.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    /** Item.Settings. */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1761 group;
        class_4174 foodComponent;
        class_1792 recipeRemainder;

        public class_1793 method_7896(class_1792 recipeRemainder) {
            this.recipeRemainder = recipeRemainder;
            return this;
        }

        /**
         * No error when a max damage is already set, where the game throws since a damageable item
         * cannot stack.
         */
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_7892(class_1761 group) {
            this.group = group;
            return this;
        }

        public class_1793 method_19265(class_4174 foodComponent) {
            this.foodComponent = foodComponent;
            return this;
        }
    }
}
