/*
 * Ashen dirt shows two kinds of particles for show and turns into plain dirt
 * (class_2246.field_10566) whenever the block above it is solid on its lower face. The same
 * covered test, method_26206 on the state at pos.method_10084() toward field_11033, runs in three
 * places: on a neighbour change, at placement and on the random tick through tryBecomeDirt. Each
 * path yields the dirt default state, so once any of them runs under a covering block, the ashen
 * state does not remain.
 */
package welnoza.wild_update.common.block;

import java.util.Random;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

public class AshenDirtBlock extends class_2248 {

    public AshenDirtBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
        super.method_9496(state, world, pos, random);
        // The two particles roll separately, each with a 1 in 10 chance per call. The first lands
        // at a random x and z in [0, 1) across the block, 1.1 above pos.
        if (random.nextInt(10) == 0) {
            world.method_8406(class_2398.field_11251, pos.method_10263() + random.nextDouble(), pos.method_10264() + 1.1, pos.method_10260() + random.nextDouble(), 0, 0, 0);
        }
        if (random.nextInt(10) == 0) {
            // Spread is Gaussian with scale 3 on every axis, and Math.abs keeps the vertical part
            // at or above pos + 1.1; a draw of -0.5 gives 1.1 + 1.5 = 2.6.
            world.method_8406(class_2398.field_22247, pos.method_10263() + random.nextGaussian() * 3, pos.method_10264() + 1.1 + Math.abs(random.nextGaussian()) * 3, pos.method_10260() + random.nextGaussian() * 3, 0, 0, 0);
        }
    }

    // turns into dirt once the block above covers it
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Changes from any other direction fall through to the parent unchanged.
        if (direction.equals(class_2350.field_11036) && neighborState.method_26206(world, neighborPos, class_2350.field_11033)) {
            return class_2246.field_10566.method_9564();
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placement runs the covered test on the position above the placement spot, so a block
        // placed under cover comes out as dirt at once.
        if (ctx.method_8045().method_8320(ctx.method_8037().method_10084()).method_26206(ctx.method_8045(), ctx.method_8037().method_10084(), class_2350.field_11033)) {
            return class_2246.field_10566.method_9564();
        }
        return super.method_9605(ctx);
    }

    /**
     * Writes dirt only when covered and otherwise leaves the world as it is.
     */
    public void tryBecomeDirt(class_3218 world, class_2338 pos) {
        class_2680 blockState = world.method_8320(pos.method_10084());
        if (blockState.method_26206(world, pos.method_10084(), class_2350.field_11033)) {
            world.method_8501(pos, class_2246.field_10566.method_9564());
        }
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        // The field_9236 guard keeps the conversion off the client world.
        if (!world.field_9236) {
            tryBecomeDirt(world, pos);
        }
    }
}
