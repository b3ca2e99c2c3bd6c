/*
 * Checks TermiteEntity in GameTestBase's world. A helper spawns a termite with a seeded random,
 * and another counts TERMITE_MOUND blocks in a fixed box. The first test sends a termite from the
 * start to a three-high column at x 4 until it holds wood, then back to the nest at x -4. It then
 * checks that mounds appear and that further bites bring the column down twice. The second test
 * checks that climbing follows collisions and a cooldown, and that the flags survive a
 * method_5647/method_5651 round trip.
 */
package welnoza.wild_update.entity;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.entity.TermiteEntity;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;

import java.util.List;

import net.minecraft.class_1540;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TermiteTest extends GameTestBase {

    /**
     * The entity is spawned at y 0 and its random is seeded with 0 before it joins the world, so
     * its choices repeat on every run and the exact particle and cooldown numbers asserted below
     * stay stable.
     */
    private TermiteEntity termite(double x, double z) {
        TermiteEntity termite = WildUpdateEntities.TERMITE.method_5883(world);
        termite.method_5814(x, 0, z);
        termite.method_6051().setSeed(0);
        world.method_8649(termite);
        return termite;
    }

    private long mounds() {
        long n = 0;
        // Scans the inclusive box x and z -10..10, y 0..5, which is 21*6*21 = 2646 positions.
        // Mounds outside it are not counted.
        for (class_2338 p : class_2338.method_10094(-10, 0, -10, 10, 5, 10)) if (is(p, WildUpdateBlocks.TERMITE_MOUND)) n++;
        return n;
    }

    @Test
    void termiteTakesWoodAndCarriesItToTheNestWhichGrows() {
        floor(class_2246.STONE, 10);
        for (int y = 0; y < 3; y++) world.method_8652(new class_2338(4, y, 0), class_2246.field_10306.method_9564(), 3);
        world.method_8652(new class_2338(-4, 0, 0), WildUpdateBlocks.TERMITE_NEST.method_9564(), 3);
        TermiteEntity termite = termite(0.5, 0.5);
        // The 600-tick bound makes a termite that never reaches the column fail the assertions
        // rather than loop forever.
        for (int i = 0; i < 600 && !termite.hasWood(); i++) world.tick();
        // The tick that gave it wood added exactly one entry to world.particles, holding 5
        // particles of field_11217, and left the climbing cooldown at 19.
        assertEquals(1, world.particles.size());
        assertEquals(5, world.particleCount(class_2398.field_11217));
        assertEquals(19, termite.getClimbingCooldown());
        assertEquals(0, mounds());
        // Carrying the wood to the nest is what must raise the mound count above zero.
        for (int i = 0; i < 600 && termite.hasWood(); i++) world.tick();
        assertFalse(termite.hasWood());
        assertTrue(mounds() > 0);

        // bites starts at 1 for the bite already seen above. Each later tick adds the number of
        // new entries in world.particles.
        int bites = 1, breaks = 0;
        for (int i = 0; i < 6000 && breaks < 2; i++) {
            int particles = world.particles.size();
            world.tick();
            bites += world.particles.size() - particles;
            List<class_1540> falling = world.getEntities().stream().filter(e -> e instanceof class_1540).map(e -> (class_1540) e).toList();
            // A break is counted on a tick where class_1540 entities exist and the first one's
            // field_7192 is 0. This keeps the count from rising on every tick the blocks are still
            // falling.
            if (!falling.isEmpty() && falling.get(0).field_7192 == 0) {
                breaks++;
                // After the first break two blocks fall (3 - 1), and after the second break one
                // falls (3 - 2), while the two lowest column positions are air.
                assertEquals(3 - breaks, falling.size());
                assertTrue(is(new class_2338(4, 0, 0), AIR) && is(new class_2338(4, 1, 0), AIR));
                falling.forEach(f -> assertSame(class_2246.field_10306, f.method_6962().method_26204()));
            }
        }
        assertEquals(2, breaks);
        assertTrue(bites > 2);
    }

    @Test
    void climbingFollowsHorizontalCollisionUnlessOnCooldownAndFlagsAreSaved() {
        floor(class_2246.STONE, 6);
        // A single class_2246.field_10306 block at x 4 and a stone block at x 2 stand on the
        // termite's line from its start at x 0.5.
        world.method_8652(new class_2338(4, 0, 0), class_2246.field_10306.method_9564(), 3);
        world.method_8652(new class_2338(2, 0, 0), class_2246.STONE.method_9564(), 3);
        TermiteEntity termite = termite(0.5, 0.5);
        // The loop stops on the first tick method_6101 reports true, which the test treats as
        // climbing. It gives up after 100 ticks.
        for (int i = 0; i < 100 && !termite.method_6101(); i++) world.tick();
        assertTrue(termite.method_6101());
        // Trace of the cooldown: it is 5, and one tick takes it to 4 with no climbing. Four more
        // ticks bring it to 0, still not climbing. On the next tick climbing returns.
        termite.setClimbingCooldown(5);
        world.tick();
        assertFalse(termite.method_6101());
        assertEquals(4, termite.getClimbingCooldown());
        world.tick(4);
        assertFalse(termite.method_6101());
        world.tick();
        assertTrue(termite.method_6101());

        termite.setHasWood(true);
        termite.setClimbingCooldown(7);
        // A fresh termite loaded from the saved data must carry the climbing, wood and cooldown
        // values and must not be a queen.
        TermiteEntity loaded = WildUpdateEntities.TERMITE.method_5883(world);
        loaded.method_5651(termite.method_5647(new class_2487()));
        assertTrue(loaded.method_6101() && loaded.hasWood() && !loaded.isQueen());
        assertEquals(7, loaded.getClimbingCooldown());

        // The saved data is edited to make a queen without wood and is loaded into a second
        // spawned termite.
        class_2487 nbt = termite.method_5647(new class_2487());
        nbt.method_10556("IsQueen", true);
        nbt.method_10556("HasWood", false);
        TermiteEntity queen = termite(4.5, 2.5);
        queen.method_5651(nbt);
        // The position is set again after loading, because the data came from the first termite.
        // After 300 ticks the queen must still hold no wood.
        queen.method_5814(4.5, 0, 2.5);
        world.tick(300);
        assertTrue(queen.isQueen() && !queen.hasWood());
    }
}
