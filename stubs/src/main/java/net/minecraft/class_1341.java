// Stand-in for the game's AnimalMateGoal (Minecraft 1.18.2): two animals in love walk together and breed.
package net.minecraft;

import java.util.EnumSet;

public class class_1341 extends class_1352 {
    protected final class_1429 field_6404;
    protected class_1429 field_6406;
    private final double speed;
    private int timer;

    public class_1341(class_1429 animal, double speed) {
        this.field_6404 = animal;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_4134.MOVE, class_4134.LOOK));
    }

    @Override
    public boolean method_6264() {
        if (!field_6404.method_6479()) return false;
        field_6406 = field_6404.field_6002.method_8390(class_1429.class, field_6404.method_5829().method_1009(8.0, 8.0, 8.0), field_6404::method_6474)
                .stream().min((a, b) -> Double.compare(a.method_5858(field_6404), b.method_5858(field_6404))).orElse(null);
        return field_6406 != null;
    }

    @Override
    public boolean method_6266() { return field_6406.method_5805() && field_6406.method_6479() && timer < 60; }

    @Override
    public void method_6270() {
        this.field_6406 = null;
        this.timer = 0;
    }

    @Override
    public void method_6268() {
        field_6404.method_5988().method_6226(field_6406, 10.0F, field_6404.method_5978());
        field_6404.method_5942().method_6335(field_6406, speed);
        timer++;
        // Breeding is skipped when the world is not a class_3218, whereas the game casts the world
        // to one without testing.
        if (timer >= this.method_38847(60) && field_6404.method_5858(field_6406) < 9.0 && field_6404.field_6002 instanceof class_3218 world) {
            field_6404.method_24650(world, field_6406);
        }
    }
}
