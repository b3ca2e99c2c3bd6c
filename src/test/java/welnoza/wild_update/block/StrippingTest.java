/*
 * Verifies stripping with an axe. The stripped block keeps the log's axis, the axe takes 1 damage
 * and field_14675 plays once. An axe at its last use breaks and empties the hand. Wheat leaves the
 * log untouched, and with field_7477 set the axe takes no damage.
 */
package welnoza.wild_update.block;

import welnoza.wild_update.GameTestBase;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.wild_update.core.WildUpdateBlocks.*;

class StrippingTest extends GameTestBase {

    private final class_2338 pos = new class_2338(0, 1, 0);

    /**
     * Using the log on the west face of the stone at (1,1,0) puts it at pos (0,1,0), lying on the
     * field_11048 axis.
     */
    private void placeSideways(class_2248 log) {
        world.method_8652(new class_2338(1, 1, 0), class_2246.STONE.method_9564(), 3);
        useOn(new class_1799(log), new class_2338(1, 1, 0), class_2350.field_11039);
    }

    @Test
    void anAxeStripsALogKeepingTheAxisAndBreaksAtItsLastUse() {
        class_1799 axe = new class_1799(class_1802.IRON_AXE);
        placeSideways(MANGROVE_LOG);
        assertEquals(class_1269.field_5812, useOn(axe, pos, class_2350.field_11036));
        assertTrue(is(pos, STRIPPED_MANGROVE_LOG));
        assertEquals(class_2350.class_2351.field_11048, world.method_8320(pos).method_11654(class_2465.field_11459));
        assertEquals(1, axe.method_7919());
        assertEquals(1, world.soundCount(class_3417.field_14675));

        // Damage is set one below the maximum, so this strip uses the last point and both the
        // stack and the hand become empty.
        axe.method_7974(axe.method_7936() - 1);
        world.method_8652(pos, AIR.method_9564(), 3);
        placeSideways(BAOBAB_WOOD);
        useOn(axe, pos, class_2350.field_11036);
        assertTrue(is(pos, STRIPPED_BAOBAB_WOOD));
        assertTrue(axe.method_7960());
        assertTrue(player.method_6047().method_7960());
    }

    @Test
    void creativeKeepsTheAxeAndOtherItemsLeaveTheLog() {
        placeSideways(MANGROVE_LOG);
        useOn(new class_1799(class_1802.WHEAT), pos, class_2350.field_11036);
        assertTrue(is(pos, MANGROVE_LOG));
        assertEquals(0, world.soundCount(class_3417.field_14675));

        player.method_31549().field_7477 = true;
        class_1799 axe = new class_1799(class_1802.IRON_AXE);
        useOn(axe, pos, class_2350.field_11036);
        assertTrue(is(pos, STRIPPED_MANGROVE_LOG));
        assertEquals(0, axe.method_7919());
    }
}
