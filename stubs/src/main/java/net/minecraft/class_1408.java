// Stand-in for the game's EntityNavigation (Minecraft 1.18.2): a straight line to the target at the mob's speed.
package net.minecraft;

public class class_1408 {
    protected final class_1308 field_6684;
    private class_243 target;
    private class_1297 targetEntity;
    private double speed;
    private boolean canSwim;

    public class_1408(class_1308 mob, class_1937 world) {
        this.field_6684 = mob;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.targetEntity = null;
        this.speed = speed;
        // Always true here; the game's navigation returns false when it finds no path.
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
        this.targetEntity = entity;
        return true;
    }

    /**
     * Stored but unused here; in the game it decides whether paths may cross water.
     */
    public void method_6354(boolean canSwim) { this.canSwim = canSwim; }

    public boolean method_6357() { return target == null; }

    public void method_6340() {
        this.target = null;
        this.targetEntity = null;
    }

    /** The point it is heading for, or null when idle. */
    public class_243 getTarget() { return target; }

    public void method_6360() {
        if (target == null) return;
        if (targetEntity != null) target = targetEntity.method_19538();
        double dx = target.field_1352 - field_6684.method_23317(), dz = target.field_1350 - field_6684.method_23321();
        double dy = target.field_1351 - field_6684.method_23318();
        double reach = Math.max(0.5, field_6684.method_17681() / 2.0);
        if (dx * dx + dz * dz < reach * reach && Math.abs(dy) < 1.0) {
            this.method_6340();
            return;
        }
        field_6684.method_5962().method_6239(target.field_1352, target.field_1351, target.field_1350, speed);
    }
}
