/*
 * Exercises the two-block cattail. One placement fills both halves, and a bun used on a flowering
 * upper half trades the flower for a hot dog. The field_8324 item restores the flower. Placement
 * is refused when field_10382 fills the spot above, and only the lower half is waterlogged. The
 * helpers read FLOWER, use buns against the north face and count hot dogs in the player's
 * inventory.
 */
package welnoza.wild_update.block;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateItems;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.wild_update.common.block.CattailBlock.FLOWER;
import static welnoza.wild_update.common.block.CattailBlock.WATERLOGGED;

class CattailTest extends GameTestBase {

    private static final class_2248 CATTAIL = WildUpdateBlocks.CATTAIL;
    private final class_2338 low = new class_2338(0, 0, 0), up = low.method_10084();

    private boolean flower(class_2338 pos) {
        return world.method_8320(pos).method_11654(FLOWER);
    }

    private class_1269 bun(int count, class_2338 pos) {
        return useOn(new class_1799(WildUpdateItems.BUN, count), pos, class_2350.field_11043);
    }

    private int hotDogs() {
        return player.method_31548().method_18861(WildUpdateItems.HOT_DOG);
    }

    @Test
    void bunOnAFloweringCattailMakesAHotDogAndBoneMealBringsTheFlowerBack() {
        floor(class_2246.field_10566, 1);
        placeOnTop(CATTAIL, low);
        // Placing on low yields both halves, both flowering, with the upper block in the
        // field_12609 value of class_2320.field_10929.
        assertTrue(is(low, CATTAIL) && is(up, CATTAIL) && flower(low) && flower(up));
        assertEquals(class_2756.field_12609, world.method_8320(up).method_11654(class_2320.field_10929));

        // Three buns go in and exactly one is used, leaving 2 in hand, and the flower is cleared
        // on both halves, not just the clicked one.
        bun(3, up);
        assertEquals(2, player.method_6047().method_7947());
        assertEquals(1, hotDogs());
        assertFalse(flower(low) || flower(up));

        // Clicking the lower half with field_8324 restores FLOWER on both halves as well.
        useOn(new class_1799(class_1802.field_8324), low, class_2350.field_11043);
        assertTrue(flower(low) && flower(up));
    }

    @Test
    void placementRefusesWaterAboveAndWaterlogsTheLowerHalfInWater() {
        floor(class_2246.field_10566, 3);
        // field_10382 at (2,1,0) occupies the upper half's spot, so placing at (2,0,0) returns
        // field_5814 and leaves the spot empty.
        world.method_8652(new class_2338(2, 1, 0), class_2246.field_10382.method_9564(), 3);
        assertEquals(class_1269.field_5814, placeOnTop(CATTAIL, new class_2338(2, 0, 0)));
        assertTrue(is(new class_2338(2, 0, 0), AIR));

        // With field_10382 in the lower spot, the lower half ends up WATERLOGGED and the upper
        // half does not.
        world.method_8652(low, class_2246.field_10382.method_9564(), 3);
        placeOnTop(CATTAIL, low);
        assertTrue(world.method_8320(low).method_11654(WATERLOGGED));
        assertFalse(world.method_8320(up).method_11654(WATERLOGGED));
    }

    @Test
    void hotDogGoesToHandInventoryOrGroundAndOnlyAFloweringTopTakesTheBun() {
        floor(class_2246.field_10566, 1);
        placeOnTop(CATTAIL, low);
        // A bun on the lower half and wheat on the top both return field_5811 and leave the flower
        // in place, so only a bun on the upper half is taken.
        assertEquals(class_1269.field_5811, bun(1, low));
        assertEquals(class_1269.field_5811, useOn(new class_1799(class_1802.WHEAT), up, class_2350.field_11043));
        assertEquals(0, hotDogs());
        assertTrue(flower(up));

        // With field_7477 set, the single bun stays in hand while a hot dog is still added.
        player.method_31549().field_7477 = true;
        bun(1, up);
        assertEquals(1, player.method_6047().method_7947());
        assertEquals(1, hotDogs());
        player.method_31549().field_7477 = false;
        useOn(new class_1799(class_1802.field_8324), up, class_2350.field_11043);
        assertTrue(flower(low) && flower(up));

        // The last bun is used up, so the emptied hand receives the hot dog itself.
        bun(1, up);
        assertTrue(player.method_6047().method_31574(WildUpdateItems.HOT_DOG));
        useOn(new class_1799(class_1802.field_8324), up, class_2350.field_11043);
        // Slots 1 to 35 are filled with wheat and slot 0 holds 2 buns. After one bun is used the
        // hand still has 1 and no slot is free, so the hot dog drops as an item entity.
        for (int i = 1; i < 36; i++) player.method_31548().field_7547.set(i, new class_1799(class_1802.WHEAT));
        bun(2, up);
        assertEquals(1, player.method_6047().method_7947());
        assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof class_1542 i && i.method_6983().method_31574(WildUpdateItems.HOT_DOG)));
    }
}
