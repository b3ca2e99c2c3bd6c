// Stand-in for the game's EntityBucketItem (Minecraft 1.18.2): emptied, it lets out its mob.
package net.minecraft;

public class class_1785 extends class_1755 {
    private final class_1299<?> entityType;
    private final class_3414 emptyingSound;

    public class_1785(class_1299<?> type, class_3611 fluid, class_3414 emptyingSound, class_1792.class_1793 settings) {
        super(fluid, settings);
        this.entityType = type;
        this.emptyingSound = emptyingSound;
    }

    @Override
    public void method_7728(class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
        // The emptying sound is kept but never played, which the game does on emptying.
        if (world instanceof class_3218 serverWorld) {
            class_1297 entity = entityType.method_5894(serverWorld, stack, null, pos, class_3730.field_16473, true, false);
            if (entity instanceof class_5761 bucketable) {
                bucketable.method_35170(stack.method_7948());
                bucketable.method_6454(true);
            }
        }
    }
}
