// Stand-in for the game's TemptGoal (Minecraft 1.18.2): follows a player holding its food.
package net.minecraft;

import java.util.EnumSet;

public class class_1391 extends class_1352 {
    protected final class_1314 field_6616;
    private final double speed;
    private final class_1856 food;
    protected class_1657 field_6617;

    public class_1391(class_1314 mob, double speed, class_1856 food, boolean canBeScared) {
        this.field_6616 = mob;
        this.speed = speed;
        this.food = food;
        this.method_6265(EnumSet.of(class_4134.MOVE, class_4134.LOOK));
    }

    @Override
    public boolean method_6264() {
        field_6617 = field_6616.field_6002.method_8390(class_1657.class, field_6616.method_5829().method_1009(10.0, 10.0, 10.0),
                p -> food.method_8093(p.method_6047()) || food.method_8093(p.method_5998(class_1268.field_5810))).stream().findFirst().orElse(null);
        return field_6617 != null;
    }

    @Override
    public void method_6270() {
        this.field_6617 = null;
        // The game's goal also sets a 100-tick cooldown here before it can start again; this stub
        // has no delay.
        field_6616.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        field_6616.method_5988().method_6226(field_6617, 30.0F, field_6616.method_5978());
        if (field_6616.method_5858(field_6617) < 6.25) field_6616.method_5942().method_6340();
        else field_6616.method_5942().method_6335(field_6617, speed);
    }
}
