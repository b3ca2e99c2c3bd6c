// Stand-in for the game's PotionUtil (Minecraft 1.18.2): a stack's potion is kept in its NBT.
package net.minecraft;

public final class class_1844 {
    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        stack.method_7948().method_10582("Potion", potion.name());
        return stack;
    }

    public static class_1842 method_8063(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt == null) return class_1847.EMPTY;
        return nbt.method_10558("Potion").equals(class_1847.field_8982.name()) ? class_1847.field_8982 : class_1847.EMPTY;
    }
}
