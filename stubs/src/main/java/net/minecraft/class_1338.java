// Stand-in for the game's FleeEntityGoal (Minecraft 1.18.2): runs away from the nearest entity of a type.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1338 extends class_1352 {
    protected final class_1314 field_6391;
    private final Class<? extends class_1309> classToFleeFrom;
    private final float fleeDistance;
    private final double slowSpeed;
    private final double fastSpeed;
    private final Predicate<class_1309> inclusionSelector;
    protected class_1309 field_6390;

    public class_1338(class_1314 mob, Class<? extends class_1309> fleeFromType, float distance, double slowSpeed, double fastSpeed, Predicate<class_1309> inclusionSelector) {
        this.field_6391 = mob;
        this.classToFleeFrom = fleeFromType;
        this.fleeDistance = distance;
        this.slowSpeed = slowSpeed;
        this.fastSpeed = fastSpeed;
        this.inclusionSelector = inclusionSelector;
        this.method_6265(EnumSet.of(class_4134.MOVE));
    }

    @Override
    public boolean method_6264() {
        field_6390 = field_6391.field_6002.method_8390(classToFleeFrom, field_6391.method_5829().method_1009(fleeDistance, 3.0, fleeDistance),
                e -> e != field_6391 && inclusionSelector.test(e)).stream().min((a, b) -> Double.compare(a.method_5858(field_6391), b.method_5858(field_6391))).orElse(null);
        return field_6390 != null;
    }

    @Override
    public boolean method_6266() { return !field_6391.method_5942().method_6357(); }

    @Override
    public void method_6269() {
        class_243 away = field_6391.method_19538().method_1023(field_6390.method_23317(), field_6390.method_23318(), field_6390.method_23321()).method_1029().method_1021(8.0);
        class_243 target = field_6391.method_19538().method_1031(away.field_1352, 0.0, away.field_1350);
        // fastSpeed is never used here; the game's goal switches to fastSpeed while the threat is
        // within 7 blocks, and flees to a reachable point it searches for instead of stepping
        // straight away.
        field_6391.method_5942().method_6337(target.field_1352, target.field_1351, target.field_1350, slowSpeed);
    }

    @Override
    public void method_6270() { this.field_6390 = null; }
}
