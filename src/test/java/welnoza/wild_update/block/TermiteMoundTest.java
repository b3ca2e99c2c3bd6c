/*
 * Tests termite mounds and nests. A placed mound records NEST_DISTANCE as its step count from a
 * nest, or 15 when no chain reaches one. Mound items raise SIZE to 4 and then start a new mound
 * above, unless the player is sneaking. A full mound refuses water and has no collision for
 * termites. TermiteNestBlock.grow grows only mounds linked to the nest, and the nest carries a
 * TermiteNestBlockEntity.
 */
package welnoza.wild_update.block;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.TermiteNestBlock;
import welnoza.wild_update.common.entity.TermiteNestBlockEntity;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.wild_update.common.block.TermiteMoundBlock.*;
import static welnoza.wild_update.core.WildUpdateBlocks.TERMITE_MOUND;
import static welnoza.wild_update.core.WildUpdateBlocks.TERMITE_NEST;

class TermiteMoundTest extends GameTestBase {

    private final class_2338 nest = class_2338.field_10980, a = new class_2338(1, 0, 0), b = new class_2338(2, 0, 0), lone = new class_2338(0, 0, 4);

    private int get(class_2338 pos, class_2769<Integer> property) {
        return world.method_8320(pos).method_11654(property);
    }

    private boolean wet(class_2338 pos) {
        return world.method_8320(pos).method_11654(WATERLOGGED);
    }

    @Test
    void theMoundItemGrowsAMoundKeepingItsDistanceAndWater() {
        floor(class_2246.field_10566, 4);
        placeOnTop(TERMITE_NEST, nest);
        world.method_8652(b, class_2246.field_10382.method_9564(), 3);
        placeOnTop(TERMITE_MOUND, a);
        placeOnTop(TERMITE_MOUND, b);
        placeOnTop(TERMITE_MOUND, lone);
        // a is next to the nest (1), b is one further along (2), and lone, four blocks away with
        // no mound chain, gets 15.
        assertEquals(1, get(a, NEST_DISTANCE));
        assertEquals(2, get(b, NEST_DISTANCE));
        assertEquals(15, get(lone, NEST_DISTANCE));

        // A mound item on b's top raises SIZE to 2, keeping its distance and its waterlogging.
        useOn(new class_1799(TERMITE_MOUND), b, class_2350.field_11036);
        assertEquals(2, get(b, SIZE));
        assertEquals(2, get(b, NEST_DISTANCE));
        assertTrue(wet(b));
        // While the player is sneaking, the item does not grow the mound.
        player.method_5660(true);
        useOn(new class_1799(TERMITE_MOUND), b, class_2350.field_11036);
        assertEquals(2, get(b, SIZE));
        player.method_5660(false);
        // Starting from SIZE 1, three uses reach 4, and the fourth places a new mound on top.
        for (int i = 0; i < 4; i++) useOn(new class_1799(TERMITE_MOUND), a, class_2350.field_11036);
        assertEquals(4, get(a, SIZE));
        assertTrue(is(a.method_10084(), TERMITE_MOUND));

        // Removing the nest resets a and b to 15, and removing the floor under lone removes lone.
        world.method_8652(nest, AIR.method_9564(), 3);
        assertEquals(15, get(a, NEST_DISTANCE));
        assertEquals(15, get(b, NEST_DISTANCE));
        world.method_8652(lone.method_10074(), AIR.method_9564(), 3);
        assertTrue(is(lone, AIR));
    }

    @Test
    void aFullMoundTakesNoWaterAndLetsTermitesThrough() {
        floor(class_2246.field_10566, 2);
        world.method_8652(a, TERMITE_MOUND.method_9564().method_11657(SIZE, 4), 3);
        world.method_8652(b, TERMITE_MOUND.method_9564().method_11657(SIZE, 3), 3);
        // The bucket leaves the SIZE 4 mound dry and waterlogs the SIZE 3 one.
        useOn(new class_1799(class_1802.WATER_BUCKET), a, class_2350.field_11036);
        useOn(new class_1799(class_1802.WATER_BUCKET), b, class_2350.field_11036);
        assertFalse(wet(a));
        assertTrue(wet(b));

        class_1297 termite = WildUpdateEntities.TERMITE.method_5883(world);
        class_2680 full = world.method_8320(a);
        // For a termite, the full mound's collision is empty, while for the player it is a full
        // cube. The SIZE 3 mound still collides with the termite.
        assertTrue(full.getCollisionShape(world, a, class_3726.method_16195(termite)).method_1110());
        assertEquals(class_259.method_1077(), full.getCollisionShape(world, a, class_3726.method_16195(player)));
        assertFalse(world.method_8320(b).getCollisionShape(world, b, class_3726.method_16195(termite)).method_1110());
    }

    @Test
    void nestGrowthGrowsConnectedMoundsOnly() {
        floor(class_2246.field_10566, 10);
        placeOnTop(TERMITE_NEST, nest);
        assertInstanceOf(TermiteNestBlockEntity.class, world.method_8321(nest));
        class_2338 top = nest.method_10084();
        placeOnTop(TERMITE_MOUND, top);
        // Each call raises SIZE by one, 1 to 2 to 3. Thirty more calls fill the mound and put a
        // new one on top at distance 2.
        TermiteNestBlock.grow(top, world);
        assertEquals(2, get(top, SIZE));
        TermiteNestBlock.grow(top, world);
        assertEquals(3, get(top, SIZE));
        for (int i = 0; i < 30; i++) TermiteNestBlock.grow(top, world);
        assertTrue(is(top.method_10084(), TERMITE_MOUND));
        assertEquals(2, get(top.method_10084(), NEST_DISTANCE));

        class_2338 far = new class_2338(9, 0, 9);
        placeOnTop(TERMITE_MOUND, far);
        // far at (9,0,9) has no chain to the nest, so 30 calls leave it at SIZE 1 with nothing
        // above.
        for (int i = 0; i < 30; i++) TermiteNestBlock.grow(far, world);
        assertEquals(1, get(far, SIZE));
        assertTrue(is(far.method_10084(), AIR));

        // Taking the floor from under the nest removes both the nest and its block entity.
        world.method_8652(nest.method_10074(), AIR.method_9564(), 3);
        assertTrue(is(nest, AIR));
        assertNull(world.method_8321(nest));
    }
}
