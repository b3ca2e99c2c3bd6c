// Stand-in for the game's LookAtEntityGoal (Minecraft 1.18.2).
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    protected final class_1308 field_6484;
    protected final Class<? extends class_1309> field_6485;
    protected final float field_6482;
    protected class_1297 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.field_6484 = mob;
        this.field_6485 = targetType;
        this.field_6482 = range;
        this.method_6265(EnumSet.of(class_4134.LOOK));
    }

    @Override
    public boolean method_6264() {
        if (field_6484.method_6051().nextFloat() >= 0.02F) return false;
        // This stub takes the first match in the box; the game's goal takes the closest one.
        target = field_6484.field_6002.method_8390(field_6485, field_6484.method_5829().method_1009(field_6482, 3.0, field_6482), e -> e != field_6484)
                .stream().findFirst().orElse(null);
        return target != null;
    }

    @Override
    public boolean method_6266() { return target != null && target.method_5805() && lookTime > 0; }

    @Override
    public void method_6269() { this.lookTime = 40 + field_6484.method_6051().nextInt(40); }

    @Override
    public void method_6270() { this.target = null; }

    @Override
    public void method_6268() {
        if (target != null) field_6484.method_5988().method_6226(target, 10.0F, 40.0F);
        lookTime--;
    }
}
