// Stand-in for the game's SwimGoal (Minecraft 1.18.2): jumps to stay afloat in water.
package net.minecraft;

import java.util.EnumSet;

public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_4134.JUMP));
    }

    @Override
    public boolean method_6264() { return mob.method_5799(); }

    @Override
    public boolean method_38846() { return true; }

    @Override
    public void method_6268() {
        if (mob.method_6051().nextFloat() < 0.8F) mob.method_6100(true);
    }
}
