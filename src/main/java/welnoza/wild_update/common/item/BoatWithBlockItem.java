package welnoza.wild_update.common.item;

import welnoza.wild_update.common.entity.BoatPieceEntity;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * Places a boat of one wood type with a BoatPieceEntity riding in it, the piece holding the given
 * block state: where the player looks, on a block or a fluid's surface, as the game's boat item does.
 */
public class BoatWithBlockItem extends class_1792 {
    private final class_1690.class_1692 boatType;
    private final class_2680 blockState;

    public BoatWithBlockItem(class_1690.class_1692 boatType, class_2680 blockState, class_1792.class_1793 settings) {
        super(settings);
        this.boatType = boatType;
        this.blockState = blockState;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The ray stops at any fluid, so a boat goes on the water's surface, not on its bed.
        class_3965 hit = method_7872(world, player, class_3959.class_242.field_1347);
        if (hit.method_17783() == class_239.class_240.field_1333) {
            return class_1271.method_22430(stack);
        }

        // Entities are only made on the server; the client just reports success.
        if (!world.field_9236) {
            // The boat and its piece stand where the ray hit, turned as the player looks.
            double x = hit.method_17784().field_1352;
            double y = hit.method_17784().field_1351;
            double z = hit.method_17784().field_1350;
            float yaw = player.method_36454();

            class_1690 boat = new class_1690(world, x, y, z);
            boat.method_7541(this.boatType);
            boat.method_36456(yaw);

            BoatPieceEntity piece = WildUpdateEntities.BOAT_PIECE.method_5883(world);
            assert piece != null;
            piece.setBlockState(this.blockState);
            piece.method_5814(x, y, z);
            piece.method_36456(yaw);

            world.method_8649(boat);
            world.method_8649(piece);
            // Set before either entity ticks: a piece found without a live boat drops its block
            // and removes itself.
            piece.method_5804(boat);

            // A player for whom method_7337 is true keeps the stack.
            if (!player.method_7337()) {
                stack.method_7934(1);
            }
        }

        return class_1271.method_29237(stack, world.field_9236);
    }
}
