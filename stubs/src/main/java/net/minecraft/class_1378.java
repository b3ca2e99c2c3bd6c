// Stand-in for the game's SwimAroundGoal (Minecraft 1.18.2).
package net.minecraft;

public class class_1378 extends class_1379 {
    public class_1378(class_1314 mob, double speed, int chance) { super(mob, speed, chance); }

    @Override
    protected class_243 method_6302() { return class_5534.method_31527(field_6566, 10, 7); }
}
