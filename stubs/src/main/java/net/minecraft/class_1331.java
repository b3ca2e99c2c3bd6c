// Stand-in for the game's FlightMoveControl (Minecraft 1.18.2).
package net.minecraft;

public class class_1331 extends class_1335 {
    private final int maxPitchChange;
    private final boolean noGravity;

    public class_1331(class_1308 entity, int maxPitchChange, boolean noGravity) {
        super(entity);
        this.maxPitchChange = maxPitchChange;
        this.noGravity = noGravity;
    }

    @Override
    public void method_6240() {
        if (field_6374 == class_1336.field_6378) {
            this.field_6374 = class_1336.WAIT;
            field_6371.method_5875(true);
            double dx = field_6370 - field_6371.method_23317();
            double dy = field_6369 - field_6371.method_23318();
            double dz = field_6367 - field_6371.method_23321();
            if (dx * dx + dy * dy + dz * dz < 2.500000277905201E-7) {
                field_6371.method_5976(0.0F);
                field_6371.method_5938(0.0F);
                return;
            }
            // maxPitchChange is never read and pitch never turns; Minecraft turns pitch toward the
            // target by at most that much.
            float yaw = (float) (class_3532.method_15349(dz, dx) * 57.2957763671875) - 90.0F;
            field_6371.method_36456(this.method_6238(field_6371.method_36454(), yaw, 90.0F));
            float speed = field_6371.method_24828()
                    ? (float) (field_6372 * field_6371.method_26825(class_5134.field_23719))
                    : (float) (field_6372 * field_6371.method_26825(class_5134.field_23720));
            field_6371.method_6125(speed);
            field_6371.method_5976(dy > 0.0 ? speed : -speed);
        } else {
            if (!noGravity) field_6371.method_5875(false);
            field_6371.method_5976(0.0F);
            field_6371.method_5938(0.0F);
        }
    }
}
