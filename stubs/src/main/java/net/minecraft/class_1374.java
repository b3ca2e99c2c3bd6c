// Stand-in for the game's EscapeDangerGoal (Minecraft 1.18.2): panics when hurt or burning.
package net.minecraft;

import java.util.EnumSet;

public class class_1374 extends class_1352 {
    protected final class_1314 field_6549;
    protected final double field_6548;

    public class_1374(class_1314 mob, double speed) {
        this.field_6549 = mob;
        this.field_6548 = speed;
        this.method_6265(EnumSet.of(class_4134.MOVE));
    }

    @Override
    public boolean method_6264() { return field_6549.method_6065() != null || field_6549.method_5809(); }

    @Override
    public void method_6269() {
        // Unlike the game's goal, a burning mob here does not look for nearby water first.
        class_243 target = class_5534.method_31527(field_6549, 5, 4);
        field_6549.method_5942().method_6337(target.field_1352, target.field_1351, target.field_1350, field_6548);
    }

    @Override
    public boolean method_6266() { return !field_6549.method_5942().method_6357(); }
}
