// Stand-in for the game's ArrowEntity (Minecraft 1.18.2).
package net.minecraft;

public class class_1667 extends class_1676 {
    private class_1842 potion = class_1847.EMPTY;

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) { super(type, world); }

    /**
     * Only the potion is read; the game also reads custom effects.
     */
    public void method_7459(class_1799 stack) { this.potion = class_1844.method_8063(stack); }

    public class_1842 getPotion() { return potion; }

    @Override
    protected void method_5693() {
    }
}
