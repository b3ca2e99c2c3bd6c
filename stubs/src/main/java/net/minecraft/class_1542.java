// Stand-in for the game's ItemEntity (Minecraft 1.18.2): a dropped stack.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.ITEM, world);
        this.method_5814(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }

    public boolean method_6977() { return pickupDelay > 0; }

    public void method_6982(int pickupDelay) { this.pickupDelay = pickupDelay; }

    @Override
    public void method_5773() {
        super.method_5773();
        // Counts down even from 32767, which the game treats as never picking up; no age or
        // despawn is tracked.
        if (pickupDelay > 0) pickupDelay--;
        if (!this.method_5740()) this.method_18799(this.method_18798().method_1031(0.0, -0.04, 0.0));
        this.method_5784(class_1313.field_6308, this.method_18798());
        this.method_18799(this.method_18798().method_18805(0.98, 0.98, 0.98));
        if (stack.method_7960()) this.method_31472();
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    public class_2596<?> method_18002() { return new class_2604(this); }
}
