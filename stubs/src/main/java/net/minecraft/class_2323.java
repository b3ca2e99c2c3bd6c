// Stand-in for the game's DoorBlock (Minecraft 1.18.2): only the half that its loot tables test.
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final class_2754<class_2756> field_10946 = class_2741.DOUBLE_BLOCK_HALF;

    protected class_2323(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(field_10946, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10946);
    }
}
