// Stand-in for the game's FollowParentGoal (Minecraft 1.18.2).
package net.minecraft;

public class class_1353 extends class_1352 {
    private final class_1429 animal;
    private final double speed;
    private class_1429 parent;

    public class_1353(class_1429 animal, double speed) {
        this.animal = animal;
        this.speed = speed;
    }

    @Override
    public boolean method_6264() {
        if (!animal.method_6109()) return false;
        // This stub takes the first adult it finds; the game's goal picks the closest one.
        parent = animal.field_6002.method_8390(animal.getClass(), animal.method_5829().method_1009(8.0, 4.0, 8.0), a -> !a.method_6109())
                .stream().findFirst().orElse(null);
        return parent != null && animal.method_5858(parent) >= 9.0;
    }

    @Override
    public void method_6268() { animal.method_5942().method_6335(parent, speed); }
}
