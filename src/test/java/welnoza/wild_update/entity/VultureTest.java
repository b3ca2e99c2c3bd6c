/*
 * Checks VultureEntity. It picks up one of two item drops, then climbs faster each tick until it
 * spawns a class_1541 at its own position. The tests also cover targeting a cactus with air above
 * when no drop is present, slowed falling, and which damage sources hurt it. Each vulture is
 * spawned at x and z 0.5 with a random seeded to 0. The drop helper adds a stack of 3 WHEAT at y
 * 0, z 0.5.
 */
package welnoza.wild_update.entity;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.entity.VultureEntity;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_1282;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class VultureTest extends GameTestBase {

    private VultureEntity vulture(double y) {
        VultureEntity vulture = WildUpdateEntities.VULTURE.method_5883(world);
        vulture.method_5814(0.5, y, 0.5);
        vulture.method_6051().setSeed(0);
        world.method_8649(vulture);
        return vulture;
    }

    private class_1542 drop(double x) {
        class_1542 item = new class_1542(world, x, 0, 0.5, new class_1799(class_1802.WHEAT, 3));
        world.method_8649(item);
        return item;
    }

    @Test
    void vultureLootsOneDropThenClimbsUntilItSpawnsPrimedTnt() {
        floor(class_2246.STONE, 10);
        VultureEntity vulture = vulture(0);
        // The two drops share one spot. Only the first must be removed once the vulture holds an
        // item.
        class_1542 first = drop(5.5), second = drop(5.5);
        for (int i = 0; i < 200 && !vulture.getHasItem(); i++) world.tick();
        assertTrue(vulture.getHasItem());
        assertTrue(first.method_31481());
        assertFalse(second.method_31481());
        class_1541 tnt = null;
        // Inside this loop the vertical velocity must rise on every tick until a class_1541
        // exists, within 40 ticks.
        for (int i = 0; i < 40 && tnt == null; i++) {
            double climb = vulture.method_18798().field_1351;
            world.tick();
            assertTrue(vulture.method_18798().field_1351 > climb);
            tnt = (class_1541) world.getEntities().stream().filter(e -> e instanceof class_1541).findFirst().orElse(null);
        }
        assertNotNull(tnt);
        assertTrue(vulture.method_18798().field_1351 > 3.5);
        assertEquals(vulture.method_19538().toString(), tnt.method_19538().toString());
        assertEquals(0, tnt.method_6969());

        // Health is set to 12 so the round trip below can tell it apart from the value a new
        // vulture starts with.
        vulture.method_6033(12.0F);
        VultureEntity loaded = WildUpdateEntities.VULTURE.method_5883(world);
        loaded.method_5651(vulture.method_5647(new class_2487()));
        assertTrue(loaded.getHasItem());
        assertEquals(12.0F, loaded.method_6032());
    }

    @Test
    void withNoDropItFliesOntoACactusWithAirAbove() {
        floor(class_2246.SAND, 6);
        // The field_10029 at (3, 0, 0) has stone above it, so it lacks the air above that the test
        // name asks for.
        world.method_8652(new class_2338(3, 0, 0), class_2246.field_10029.method_9564(), 3);
        world.method_8652(new class_2338(3, 1, 0), class_2246.STONE.method_9564(), 3);
        world.method_8652(new class_2338(-3, 0, 0), WildUpdateBlocks.PRICKLY_PEAR_CACTUS.method_9564(), 3);
        world.method_8652(new class_2338(0, 0, 4), class_2246.field_10029.method_9564(), 3);
        VultureEntity vulture = vulture(0);
        // The loop waits, up to 2000 ticks, for the navigation target to be set.
        for (int i = 0; i < 2000 && vulture.method_5942().getTarget() == null; i++) world.tick();
        // The chosen target is the prickly pear at (-3, 0, 0), at the centre of the space above
        // it: -3 + 0.5, 0 + 1, 0 + 0.5. The field_10029 at (0, 0, 4) also has air above, but it is
        // 4 away from the start rather than 3.
        assertEquals(new class_243(-2.5, 1, 0.5).toString(), vulture.method_5942().getTarget().toString());
        world.tick(200);
        assertEquals(new class_2338(-3, 1, 0), vulture.method_24515());
        assertTrue(vulture.method_24828());
    }

    @Test
    void fallingSlowsAndFallsAndListedSourcesDoNotHurt() {
        VultureEntity vulture = vulture(20);
        // After method_5977(true), one tick from y 20 gives a vertical velocity of -0.08 * 0.98 *
        // 0.6 = -0.04704.
        vulture.method_5977(true);
        world.tick();
        assertEquals(-0.08 * 0.98 * 0.6, vulture.method_18798().field_1351, 1e-6);
        world.tick(30);
        // Even after 30 more ticks the fall speed stays under 0.12.
        assertTrue(vulture.method_18798().field_1351 > -0.12);

        // Fall damage from a 30-block fall and hits from field_5848 and field_16992 are all
        // refused, so health stays at 16. Only field_5869 takes its 4 points, leaving 12.
        assertFalse(vulture.method_5747(30.0F, 1.0F, class_1282.field_5868));
        assertFalse(vulture.method_5643(class_1282.field_5848, 4.0F));
        assertFalse(vulture.method_5643(class_1282.field_16992, 4.0F));
        assertEquals(16.0F, vulture.method_6032());
        assertTrue(vulture.method_5643(class_1282.field_5869, 4.0F));
        assertEquals(12.0F, vulture.method_6032());
    }
}
