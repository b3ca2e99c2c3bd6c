// Stand-in for the game's FlyGoal (Minecraft 1.18.2).
package net.minecraft;

public class class_1395 extends class_1394 {
    public class_1395(class_1314 mob, double speed) { super(mob, speed); }

    @Override
    protected class_243 method_6302() { return class_5534.method_31527(field_6566, 8, 7); }
}
