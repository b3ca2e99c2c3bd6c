// Stand-in for the game's MoveToTargetPosGoal (Minecraft 1.18.2): finds a block it wants and walks to it.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1367 extends class_1352 {
    protected final class_1314 field_6516;
    public final double field_6514;
    protected int field_6518;
    protected int field_6517;
    private int safeWaitingTime;
    protected class_2338 field_6512 = class_2338.field_10980;
    private boolean reached;
    private final int range;
    private final int maxYDifference;
    protected int field_6515;

    public class_1367(class_1314 mob, double speed, int range) { this(mob, speed, range, 1); }

    public class_1367(class_1314 mob, double speed, int range, int maxYDifference) {
        this.field_6516 = mob;
        this.field_6514 = speed;
        this.range = range;
        this.maxYDifference = maxYDifference;
        this.method_6265(EnumSet.of(class_4134.MOVE, class_4134.JUMP));
    }

    @Override
    public boolean method_6264() {
        if (field_6518 > 0) {
            field_6518--;
            return false;
        }
        this.field_6518 = this.method_6293(field_6516);
        return this.method_6292();
    }

    protected int method_6293(class_1314 mob) { return this.method_38847(200 + mob.method_6051().nextInt(200)); }

    @Override
    public boolean method_6266() {
        return field_6517 >= -safeWaitingTime && field_6517 <= 1200 && this.method_6296(field_6516.field_6002, field_6512);
    }

    @Override
    public void method_6269() {
        this.method_6290();
        this.field_6517 = 0;
        this.safeWaitingTime = field_6516.method_6051().nextInt(field_6516.method_6051().nextInt(1200) + 1200) + 1200;
    }

    protected void method_6290() {
        field_6516.method_5942().method_6337(field_6512.method_10263() + 0.5, field_6512.method_10264() + 1, field_6512.method_10260() + 0.5, field_6514);
    }

    public double method_6291() { return 1.0; }

    protected class_2338 method_30953() { return field_6512.method_10084(); }

    @Override
    public boolean method_38846() { return true; }

    @Override
    public void method_6268() {
        class_2338 pos = this.method_30953();
        double dx = pos.method_10263() + 0.5 - field_6516.method_23317(), dy = pos.method_10264() - field_6516.method_23318(), dz = pos.method_10260() + 0.5 - field_6516.method_23321();
        if (dx * dx + dy * dy + dz * dz > this.method_6291() * this.method_6291()) {
            this.reached = false;
            field_6517++;
            if (this.method_6294()) field_6516.method_5942().method_6337(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, field_6514);
        } else {
            this.reached = true;
            field_6517--;
        }
    }

    public boolean method_6294() { return field_6517 % 40 == 0; }

    protected boolean method_6295() { return reached; }

    protected boolean method_6292() {
        class_2338 origin = field_6516.method_24515();
        class_2338.class_2339 mutable = new class_2338.class_2339();
        for (int k = field_6515; k <= maxYDifference; k = k > 0 ? -k : 1 - k) {
            for (int l = 0; l < range; l++) {
                for (int m = 0; m <= l; m = m > 0 ? -m : 1 - m) {
                    for (int n = m < l && m > -l ? l : 0; n <= l; n = n > 0 ? -n : 1 - n) {
                        mutable.method_25504(origin, m, k - 1, n);
                        // The game's goal also requires the position to be within the mob's
                        // walk-target range; this stub tests only the abstract check.
                        if (this.method_6296(field_6516.field_6002, mutable)) {
                            this.field_6512 = mutable.method_10062();
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    protected abstract boolean method_6296(class_4538 world, class_2338 pos);
}
