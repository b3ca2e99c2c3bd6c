// Stand-in for the game's LookControl (Minecraft 1.18.2): turns the mob's head toward what it looks at.
package net.minecraft;

public class class_1333 {
    protected final class_1308 entity;
    private boolean active;
    private double x, y, z;

    public class_1333(class_1308 entity) { this.entity = entity; }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.active = true;
    }

    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {
        this.method_6230(target.method_23317(), target.method_23320(), target.method_23321(), maxYawChange, maxPitchChange);
    }

    public void method_6231() {
        if (!active) return;
        active = false;
        double dx = x - entity.method_23317(), dz = z - entity.method_23321();
        // Head yaw snaps at once, ignoring the turn limits and pitch, unlike Minecraft's gradual
        // turn.
        entity.field_6241 = (float) (class_3532.method_15349(dz, dx) * 57.2957763671875) - 90.0F;
    }
}
