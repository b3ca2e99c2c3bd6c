// Stand-in for the game's EnchantmentHelper (Minecraft 1.18.2).
package net.minecraft;

public final class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.method_7960() ? 0 : stack.levelOf(enchantment);
    }
}
