/*
 * Tests the sculk stabber, a spike that extends for 20 ticks once triggered and then retracts.
 * While extended it has a collision shape, hurts and lifts what stands on it, and plays a sound. A
 * 4-block fall onto the extended spike costs 5 health against 1 onto the floor. The block stays
 * only on SCULK. spike() gives the point over the block's offset centre, so entities stand on the
 * spike wherever its offset puts it.
 */
package welnoza.wild_update.sculk;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.SculkStabberBlock;
import welnoza.wild_update.common.entity.WardenEntity;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SculkStabberTest extends GameTestBase {

    private final class_2338 pos = class_2338.field_10980;

    private boolean stabbing() {
        return world.method_8320(pos).method_11654(SculkStabberBlock.STABBING);
    }

    /** The centre of the spike, shifted by its model offset as the block's shapes are. */
    private class_243 spike(double y) {
        // method_26226 supplies the per-position offset. Only x and z are shifted, and y is used
        // as given.
        class_243 offset = world.method_8320(pos).method_26226(world, pos);
        return new class_243(0.5 + offset.field_1352, y, 0.5 + offset.field_1350);
    }

    @Test
    void aStabHurtsAndLiftsWhatStandsOnTheSpikeThenRetracts() {
        floor(WildUpdateBlocks.SCULK, 1);
        placeOnTop(WildUpdateBlocks.SCULK_STABBER, pos);
        // Retracted, the collision shape is empty.
        assertTrue(world.method_8320(pos).method_26220(world, pos).method_1110());
        player.method_33574(spike(0));
        world.method_8649(player);
        WardenEntity warden = WildUpdateEntities.WARDEN.method_5883(world);
        warden.method_33574(spike(0));
        world.method_8649(warden);

        // Starting to break the block triggers a stab. The shape fills in, the player drops to
        // 14.0 with upward velocity 0.15, the warden stays at 500.0, and one sound plays. The
        // warden is then removed.
        player.startBreakingBlock(pos);
        assertTrue(stabbing());
        assertFalse(world.method_8320(pos).method_26220(world, pos).method_1110());
        assertEquals(14.0F, player.method_6032());
        assertEquals(0.15, player.method_18798().field_1351, 1.0E-9);
        assertEquals(500.0F, warden.method_6032());
        assertEquals(1, world.soundCount(class_3417.field_15001));
        warden.method_31472();

        // The stab lasts 20 ticks: still on after 19, off after 20.
        world.tick(19);
        assertTrue(stabbing());
        world.tick(1);
        assertFalse(stabbing());
        player.method_33574(spike(0));
        // A block tick scheduled 5 ticks ahead triggers another stab, which takes the player from
        // 14.0 to 8.0.
        world.method_39279(pos, WildUpdateBlocks.SCULK_STABBER, 5);
        world.tick(5);
        assertTrue(stabbing());
        assertEquals(8.0F, player.method_6032());
    }

    @Test
    void aFallOntoTheExtendedSpikeCountsTwoBlocksMoreAtTwiceTheDamage() {
        floor(WildUpdateBlocks.SCULK, 1);
        placeOnTop(WildUpdateBlocks.SCULK_STABBER, pos);
        world.method_8649(player);
        player.method_33574(spike(4));
        // A plain fall from y 4 onto the floor costs 1 health, leaving 19.0.
        for (int i = 0; i < 40 && !player.method_24828(); i++) world.tick();
        assertEquals(0.0, player.method_23318());
        assertEquals(19.0F, player.method_6032());

        player.method_33574(spike(4));
        // With the spike extended a tick before landing, the same drop ends at 10/16, the spike's
        // top, and costs 5, leaving 14.0.
        player.startBreakingBlock(pos);
        world.tick();
        for (int i = 0; i < 19 && !player.method_24828(); i++) world.tick();
        assertEquals(10 / 16.0, player.method_23318(), 1.0E-6);
        assertEquals(19.0F - 5.0F, player.method_6032());
    }

    @Test
    void itStandsOnlyOnSculk() {
        floor(class_2246.field_10566, 1);
        placeOnTop(WildUpdateBlocks.SCULK_STABBER, pos);
        // On a dirt floor the placement leaves air. On SCULK the stabber stays, and turning the
        // block beneath back to dirt removes it.
        assertTrue(is(pos, AIR));
        world.method_8652(pos.method_10074(), WildUpdateBlocks.SCULK.method_9564(), 3);
        placeOnTop(WildUpdateBlocks.SCULK_STABBER, pos);
        assertTrue(is(pos, WildUpdateBlocks.SCULK_STABBER));
        world.method_8652(pos.method_10074(), class_2246.field_10566.method_9564(), 3);
        assertTrue(is(pos, AIR));
    }
}
