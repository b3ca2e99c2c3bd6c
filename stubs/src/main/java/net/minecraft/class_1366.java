// Stand-in for the game's MeleeAttackGoal (Minecraft 1.18.2): walks to the target and hits it within reach.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        this.method_6265(EnumSet.of(class_4134.MOVE, class_4134.LOOK));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = field_6503.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public boolean method_6266() {
        class_1309 target = field_6503.method_5968();
        // pauseWhenMobIdle is ignored here; in the game, when it is false the goal also stops once
        // the mob's navigation goes idle.
        return target != null && target.method_5805() && !(target instanceof class_1657 p && p.method_7337());
    }

    @Override
    public void method_6269() {
        field_6503.method_5942().method_6335(field_6503.method_5968(), speed);
        this.cooldown = 0;
    }

    @Override
    public void method_6270() {
        class_1309 target = field_6503.method_5968();
        if (target != null && !target.method_5805()) field_6503.method_5980(null);
        field_6503.method_5942().method_6340();
    }

    @Override
    public boolean method_38846() { return true; }

    @Override
    public void method_6268() {
        class_1309 target = field_6503.method_5968();
        if (target == null) return;
        field_6503.method_5988().method_6226(target, 30.0F, 30.0F);
        field_6503.method_5942().method_6335(target, speed);
        this.cooldown = Math.max(cooldown - 1, 0);
        this.method_6288(target, field_6503.method_5858(target));
    }

    protected void method_6288(class_1309 target, double squaredDistance) {
        if (squaredDistance <= this.method_6289(target) && cooldown <= 0) {
            this.method_28346();
            // The game's goal also swings the mob's main hand before the hit; this stub does not.
            field_6503.method_6121(target);
        }
    }

    /** resetCooldown */
    protected void method_28346() { this.cooldown = this.method_38847(20); }

    protected int method_28349() { return this.method_38847(20); }

    protected double method_6289(class_1309 entity) {
        return field_6503.method_17681() * 2.0F * field_6503.method_17681() * 2.0F + entity.method_17681();
    }
}
