// Stand-in for the game's FollowMobGoal (Minecraft 1.18.2).
package net.minecraft;

public class class_1348 extends class_1352 {
    private final class_1308 mob;
    private final double speed;
    private final float minDistance;
    private final float maxDistance;
    private class_1308 target;

    public class_1348(class_1308 mob, double speed, float minDistance, float maxDistance) {
        this.mob = mob;
        this.speed = speed;
        this.minDistance = minDistance;
        // This stub claims no controls, so the selector never lets it block or replace another
        // goal; the game's goal claims MOVE and LOOK.
        this.maxDistance = maxDistance;
    }

    @Override
    public boolean method_6264() {
        target = mob.field_6002.method_8390(class_1308.class, mob.method_5829().method_1009(maxDistance, maxDistance, maxDistance),
                m -> m != mob && m.getClass() != mob.getClass()).stream().findFirst().orElse(null);
        return target != null;
    }

    @Override
    public void method_6268() {
        if (mob.method_5858(target) > minDistance * minDistance) mob.method_5942().method_6335(target, speed);
        else mob.method_5942().method_6340();
    }
}
