// Stand-in for the game's WanderAroundFarGoal (Minecraft 1.18.2).
package net.minecraft;

public class class_1394 extends class_1379 {
    protected final float field_6626;

    public class_1394(class_1314 mob, double speed) { this(mob, speed, 0.001F); }

    public class_1394(class_1314 mob, double speed, float probability) {
        super(mob, speed);
        this.field_6626 = probability;
    }

    @Override
    protected class_243 method_6302() {
        // Unlike the game's goal, there is no special case for a mob in water.
        return field_6566.method_6051().nextFloat() >= field_6626 ? class_5534.method_31527(field_6566, 10, 7) : super.method_6302();
    }
}
