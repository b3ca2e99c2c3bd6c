/*
 * Checks three ways a twig block breaks: a player moving down onto it, an arrow landing on it, or
 * removal of the block beneath it. The player case also expects exactly one class_3417.field_15109
 * sound and no dropped entities.
 */
package welnoza.wild_update.block;

import welnoza.wild_update.GameTestBase;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.wild_update.core.WildUpdateBlocks.TWIG;

class TwigTest extends GameTestBase {

    @Test
    void aPlayerStandingOnATwigBreaksItWithoutDrops() {
        floor(class_2246.STONE, 2);
        class_2338 pos = new class_2338(1, 0, 1);
        placeOnTop(TWIG, pos);
        assertTrue(is(pos, TWIG));
        // The player starts half a block up, at the twig's centre, and moves down by 1, so the
        // move passes through the twig's space.
        player.method_5814(1.5, 0.5, 1.5);
        player.method_5784(class_1313.field_6308, new class_243(0, -1, 0));
        assertTrue(is(pos, AIR));
        assertEquals(1, world.soundCount(class_3417.field_15109));
        assertTrue(world.getEntities().isEmpty());
    }

    @Test
    void aProjectileOrALostFloorBreaksATwig() {
        floor(class_2246.STONE, 2);
        class_2338 hit = new class_2338(0, 0, 0), unheld = new class_2338(2, 0, 2);
        placeOnTop(TWIG, hit);
        placeOnTop(TWIG, unheld);
        class_1667 arrow = new class_1667(class_1299.field_6122, world);
        arrow.method_5814(0.5, 1.5, 0.5);
        // The arrow starts one block above the twig and falls at 2 per tick, so a single world
        // tick brings it down onto the twig.
        arrow.method_18800(0, -2, 0);
        world.method_8649(arrow);
        world.tick();
        assertTrue(is(hit, AIR));
        // Replacing the block under unheld with air must remove the twig at once, without any
        // extra tick.
        world.method_8652(unheld.method_10074(), AIR.method_9564(), 3);
        assertTrue(is(unheld, AIR));
    }
}
