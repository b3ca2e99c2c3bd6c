// Stand-in for the game's Item (Minecraft 1.18.2).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    /** The item of each block, filled as block items are registered. */
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    private final int maxCount;
    private final int maxDamage;
    private final class_1761 group;
    private final class_4174 foodComponent;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.group = settings.group;
        this.foodComponent = settings.foodComponent;
    }

    @Override
    public class_1792 method_8389() { return this; }

    public int method_7882() { return maxCount; }

    public int method_7841() { return maxDamage; }

    public boolean method_7846() { return maxDamage > 0; }

    public boolean method_19263() { return foodComponent != null; }

    public class_4174 method_19264() { return foodComponent; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (this.method_19263()) {
            user.method_6019(hand);
            return class_1271.method_29237(stack, false);
        }
        return class_1271.method_22430(stack);
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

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
        class_2960 id = class_2378.field_11142.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    /** Item.Settings. */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1761 group;
        class_4174 foodComponent;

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
