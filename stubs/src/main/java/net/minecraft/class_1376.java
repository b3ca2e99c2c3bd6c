// Stand-in for the game's LookAroundGoal (Minecraft 1.18.2).
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
    private final class_1308 mob;
    private int lookTime;
    private double deltaX, deltaZ;

    public class_1376(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_4134.MOVE, class_4134.LOOK));
    }

    @Override
    public boolean method_6264() { return mob.method_6051().nextFloat() < 0.02F; }

    @Override
    public boolean method_6266() { return lookTime >= 0; }

    @Override
    public void method_6269() {
        double angle = Math.PI * 2 * mob.method_6051().nextDouble();
        this.deltaX = Math.cos(angle);
        this.deltaZ = Math.sin(angle);
        this.lookTime = 20 + mob.method_6051().nextInt(20);
    }

    @Override
    public boolean method_38846() { return true; }

    @Override
    public void method_6268() {
        lookTime--;
        mob.method_5988().method_6230(mob.method_23317() + deltaX, mob.method_23320(), mob.method_23321() + deltaZ, 10.0F, 40.0F);
    }
}
