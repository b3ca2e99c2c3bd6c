/*
 * Bucket item that, when emptied, spawns its stored entity type from the stack and marks that
 * entity as coming from a bucket. method_7728 does nothing in a client world. On a class_3218 it
 * calls spawnEntity and then emits class_5712.field_28738 at the target position, with the player,
 * which may be null, as the source. spawnEntity copies the stack's tag onto class_5761 entities,
 * and for class_1429 ones it also passes -24000 to method_5614.
 */
package welnoza.wild_update.common.item;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1785;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3611;
import net.minecraft.class_3730;
import net.minecraft.class_5712;
import net.minecraft.class_5761;

import org.jetbrains.annotations.Nullable;

public class BabyEntityBucketItem extends class_1785 {

    /**
     * Holds the same type handed to super, and spawnEntity reads it from here.
     */
    private final class_1299<?> entityType;

    public BabyEntityBucketItem(class_1299<?> type, class_3611 fluid, class_3414 emptyingSound, class_1792.class_1793 settings) {
        super(type, fluid, emptyingSound, settings);
        this.entityType = type;
    }

    @Override
    public void method_7728(@Nullable class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
        // Spawning and the event both happen only when the world is a class_3218.
        if (world instanceof class_3218 serverWorld) {
            this.spawnEntity(serverWorld, stack, pos);
            world.method_32888(player, class_5712.field_28738, pos);
        }
    }

    private void spawnEntity(class_3218 world, class_1799 stack, class_2338 pos) {
        class_1297 entity = this.entityType.method_5894(world, stack, null, pos, class_3730.field_16473, true, false);
        // A null result or an entity that is not a class_5761 skips every follow-up step: no tag
        // copy, no flag and no age call.
        if (entity instanceof class_5761 bucketable) {
            bucketable.method_35170(stack.method_7948());
            bucketable.method_6454(true);
            // Only class_1429 entities get the age call; other bucketable entities keep the age
            // that spawning gave them.
            if (bucketable instanceof class_1429 livingEntity) {
                livingEntity.method_5614(-24000);
            }
        }
    }

}
