package welnoza.wild_update.common.item;

import welnoza.wild_update.common.entity.BoatPieceEntity;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;

/**
 * Places a boat of one wood type with a BoatPieceEntity riding in it, the piece holding the given
 * block state.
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
    public class_1269 method_7884(class_1838 ctx) {
        class_1937 world = ctx.method_8045();
        class_1657 player = ctx.method_8036();
        class_1799 stack = ctx.method_8041();
        class_2338 blockPos = ctx.method_8037();
        class_243 hitPos = ctx.method_17698();

        // Entities are only made on the server; the client just reports success.
        if (!world.field_9236) {
            // x and z come from the hit position, y is the top of the clicked block, whichever
            // face was hit.
            double x = hitPos.field_1352;
            double y = blockPos.method_10264() + 1.0d;
            double z = hitPos.field_1350;
            // Without a player the boat keeps yaw 0.
            float yaw = player != null ? player.method_36454() : 0.0f;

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
            if (player == null || !player.method_7337()) {
                stack.method_7934(1);
            }
        }

        return class_1269.method_29236(world.field_9236);
    }
}
