// Stand-in for the game's Bucketable (Minecraft 1.18.2): a mob that a water bucket picks up.
package net.minecraft;

import java.util.Optional;

public interface class_5761 {
    boolean method_6453();

    void method_6454(boolean fromBucket);

    void method_6455(class_1799 stack);

    void method_35170(class_2487 nbt);

    class_1799 method_6452();

    class_3414 method_35171();

    static void method_35167(class_1308 entity, class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        // Copies only health in this stub, unlike the game, which also copies the custom name and
        // flags such as NoAI and Silent.
        nbt.method_10548("Health", entity.method_6032());
    }

    static void method_35168(class_1308 entity, class_2487 nbt) {
        if (nbt.method_10545("Health")) entity.method_6033(nbt.method_10583("Health"));
    }

    static <T extends class_1309 & class_5761> Optional<class_1269> method_35169(class_1657 player, class_1268 hand, T entity) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7909() == class_1802.WATER_BUCKET && entity.method_5805()) {
            entity.method_5783(entity.method_35171(), 1.0F, 1.0F);
            class_1799 bucket = entity.method_6452();
            entity.method_6455(bucket);
            player.method_6122(hand, class_5328.method_30012(stack, player, bucket));
            entity.method_31472();
            return Optional.of(class_1269.method_29236(entity.field_6002.field_9236));
        }
        return Optional.empty();
    }
}
