// Stand-in for the game's MoveControl (Minecraft 1.18.2): turns the mob toward its target and sets its speed.
package net.minecraft;

public class class_1335 {
    protected final class_1308 field_6371;
    protected double field_6370;
    protected double field_6369;
    protected double field_6367;
    protected double field_6372;
    protected class_1336 field_6374 = class_1336.WAIT;

    public class_1335(class_1308 entity) { this.field_6371 = entity; }

    public void method_6239(double x, double y, double z, double speed) {
        this.field_6370 = x;
        this.field_6369 = y;
        this.field_6367 = z;
        this.field_6372 = speed;
        this.field_6374 = class_1336.field_6378;
    }

    public void method_6240() {
        if (field_6374 == class_1336.field_6378) {
            this.field_6374 = class_1336.WAIT;
            double dx = field_6370 - field_6371.method_23317();
            double dy = field_6369 - field_6371.method_23318();
            double dz = field_6367 - field_6371.method_23321();
            if (dx * dx + dy * dy + dz * dz < 2.500000277905201E-7) {
                field_6371.method_5938(0.0F);
                return;
            }
            float yaw = (float) (class_3532.method_15349(dz, dx) * 57.2957763671875) - 90.0F;
            field_6371.method_36456(this.method_6238(field_6371.method_36454(), yaw, 90.0F));
            field_6371.method_6125((float) (field_6372 * field_6371.method_26825(class_5134.field_23719)));
            // Uses a fixed 0.6 rise instead of step height, with no block obstacle check, and
            // jumps without a jump control.
            if (dy > 0.6 && dx * dx + dz * dz < Math.max(1.0F, field_6371.method_17681())) field_6371.method_6100(true);
        } else {
            // STRAFE and JUMPING get no handling here.
            field_6371.method_5938(0.0F);
        }
    }

    protected float method_6238(float from, float to, float max) {
        float f = class_3532.method_15393(to - from);
        if (f > max) f = max;
        if (f < -max) f = -max;
        float g = from + f;
        if (g < 0.0F) g += 360.0F;
        else if (g > 360.0F) g -= 360.0F;
        return g;
    }

    /** MoveControl.State. */
    public enum class_1336 {
        WAIT, field_6378, STRAFE, JUMPING
    }
}
