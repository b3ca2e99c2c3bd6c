/*
 * Checks ashen dirt in two settings. On the server world, an ashen dirt block with a block above
 * it turns into plain dirt. This happens when it is placed under cover, when something is placed
 * on it later, or when it gets a random tick, while an open one stays ashen. On a client-side
 * world, repeated display ticks emit two particle effects in bounded numbers and at fixed heights.
 */
package welnoza.wild_update.block;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.core.WildUpdateBlocks;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AshenDirtTest extends GameTestBase {

    private static final class_2248 ASHEN = WildUpdateBlocks.ASHEN_DIRT, DIRT = class_2246.field_10566;

    @Test
    void ashenDirtTurnsToDirtUnderCover() {
        // The stone floor lies at y = -1, and the stone at (0,1,0) covers (0,0,0) before the ashen
        // dirt goes in, so the block becomes dirt during placement itself with no tick run.
        floor(class_2246.STONE, 3);
        world.method_8652(new class_2338(0, 1, 0), class_2246.STONE.method_9564(), 3);
        placeOnTop(ASHEN, new class_2338(0, 0, 0));
        assertTrue(is(new class_2338(0, 0, 0), DIRT));

        // Here the cover comes afterwards: the block stays ashen while open, and placing dirt on
        // (1,1,0) converts it at once.
        class_2338 open = new class_2338(1, 0, 0);
        placeOnTop(ASHEN, open);
        assertTrue(is(open, ASHEN));
        placeOnTop(DIRT, open.method_10084());
        assertTrue(is(open, DIRT));

        // Set directly rather than placed, so only the random tick can convert them; covered has
        // stone above it and bare has nothing.
        class_2338 covered = new class_2338(2, 0, 0), bare = new class_2338(3, 0, 0);
        world.method_8652(covered.method_10084(), class_2246.STONE.method_9564(), 3);
        world.method_8652(covered, ASHEN.method_9564(), 3);
        world.method_8652(bare, ASHEN.method_9564(), 3);
        world.randomTick(covered);
        world.randomTick(bare);
        assertTrue(is(covered, DIRT));
        assertTrue(is(bare, ASHEN));
    }

    @Test
    void displayTickShowsBothParticlesAtTheirRolls() {
        class_1937 client = new class_1937(true);
        class_2338 pos = new class_2338(4, 0, -2);
        client.method_8652(pos, ASHEN.method_9564(), 3);
        // Each effect's count out of 300 rolls must land strictly between 10 and 60, which is
        // between 1 in 30 and 1 in 5 of the ticks.
        for (int i = 0; i < 300; i++) client.randomDisplayTick(pos);
        int ash = client.particleCount(class_2398.field_11251), spore = client.particleCount(class_2398.field_22247);
        assertTrue(ash > 10 && ash < 60 && spore > 10 && spore < 60, ash + " " + spore);
        // Every particle starts at least 1.1 high, 0.1 above the block's top face. The field_11251
        // effect sits at exactly 1.1 and inside the block's own column, x in [4, 5) and z in [-2,
        // -1).
        for (class_1937.Particle p : client.particles) {
            assertTrue(p.y() >= 1.1);
            if (p.effect() == class_2398.field_11251) {
                assertEquals(1.1, p.y());
                assertTrue(p.x() >= 4 && p.x() < 5 && p.z() >= -2 && p.z() < -1);
            }
        }
    }
}
