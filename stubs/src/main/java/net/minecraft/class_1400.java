// Stand-in for the game's ActiveTargetGoal (Minecraft 1.18.2): targets the nearest entity of a type within follow range.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
    protected final class_1308 field_6660;
    protected final Class<T> field_6643;
    protected final int field_6641;
    private final Predicate<class_1309> targetPredicate;
    protected class_1309 field_6644;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this(mob, targetClass, 10, checkVisibility, false, null);
    }

    /**
     * checkVisibility and checkCanNavigate are ignored here; the game's goal uses them to require
     * line of sight and a reachable target.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> targetPredicate) {
        this.field_6660 = mob;
        this.field_6643 = targetClass;
        this.field_6641 = reciprocalChance;
        this.targetPredicate = targetPredicate;
        this.method_6265(EnumSet.of(class_4134.TARGET));
    }

    @Override
    public boolean method_6264() {
        if (field_6641 > 0 && field_6660.method_6051().nextInt(field_6641) != 0) return false;
        double range = field_6660.method_26825(class_5134.field_23717);
        field_6644 = field_6660.field_6002.method_8390(field_6643, field_6660.method_5829().method_1009(range, 4.0, range),
                e -> e != field_6660 && e.method_5805() && field_6660.method_18395(e) && (targetPredicate == null || targetPredicate.test(e)))
                .stream().min((a, b) -> Double.compare(a.method_5858(field_6660), b.method_5858(field_6660))).orElse(null);
        return field_6644 != null;
    }

    @Override
    public void method_6269() { field_6660.method_5980(field_6644); }

    /** shouldContinue, as TrackTargetGoal's: while the mob can target it (canTarget, not isAlive), so a dead target stays set. */
    @Override
    public boolean method_6266() {
        class_1309 target = field_6660.method_5968();
        // The game's goal also stops once the target leaves follow range.
        return target != null && field_6660.method_18395(target);
    }

    @Override
    public void method_6270() { field_6660.method_5980(null); }
}
