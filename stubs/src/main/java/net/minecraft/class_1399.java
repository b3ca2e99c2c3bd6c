// Stand-in for the game's RevengeGoal (Minecraft 1.18.2): targets whoever hurt the mob.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
    private final class_1314 mob;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_4134.TARGET));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = mob.method_6065();
        return attacker != null && attacker.method_5805() && mob.method_18395(attacker) && attacker != mob.method_5968();
    }

    @Override
    public void method_6269() { mob.method_5980(mob.method_6065()); }

    /** shouldContinue, as the game's target goals: while the mob can still target its target; stopping clears it. */
    @Override
    public boolean method_6266() {
        class_1309 target = mob.method_5968();
        return target != null && mob.method_18395(target);
    }

    @Override
    public void method_6270() { mob.method_5980(null); }
}
