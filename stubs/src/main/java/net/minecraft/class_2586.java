// Stand-in for the game's BlockEntity (Minecraft 1.18.2).
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    private class_2680 cachedState;
    protected class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    public class_2591<?> method_11017() { return type; }

    public class_2338 method_11016() { return field_11867; }

    public void method_31664(class_2680 state) { this.cachedState = state; }

    public void method_31662(class_1937 world) { this.field_11863 = world; }

    public void method_11014(class_2487 nbt) {
    }

    protected void method_11007(class_2487 nbt) {
    }

    /** createNbt: the block entity's saved data. */
    public class_2487 method_38244() {
        class_2487 nbt = new class_2487();
        this.method_11007(nbt);
        return nbt;
    }

    /**
     * Empty here; the game marks the chunk dirty and updates nearby comparators.
     */
    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) {
    }
}
