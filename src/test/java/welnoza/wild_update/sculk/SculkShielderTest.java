/*
 * Tests the sculk shielder, a block attached to a chest's side that keeps the chest shut until
 * four SCKEY items have gone in. keys() reads that count from the block state. opens() and
 * chestWithShielder work on the inherited player and world, and opens() resets what it reads each
 * time. The tests also cover key use in creative mode, use from the off hand, and the shielder's
 * need for the block it hangs on.
 */
package welnoza.wild_update.sculk;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.SculkShielderBlock;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SculkShielderTest extends GameTestBase {

    private final class_2338 chest = class_2338.field_10980;
    private final class_2338 shielder = chest.method_10095();

    private int keys() {
        return world.method_8320(shielder).method_11654(SculkShielderBlock.SCKEYS);
    }

    private boolean opens() {
        // Clearing openedContainer and the main hand first means the result reflects only this
        // click, made at the centre of the chest's top face.
        player.openedContainer = null;
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.interactBlock(class_1268.field_5808, new class_3965(class_243.method_24953(chest), class_2350.field_11036, chest, false));
        return chest.equals(player.openedContainer);
    }

    /** A chest facing north with a shielder, placed by a sneaking player, on its north side. */
    private void chestWithShielder() {
        floor(class_2246.STONE, 2);
        world.method_8652(chest, class_2246.CHEST.method_9564().method_11657(class_2281.field_11177, class_2350.field_11043), 3);
        assertTrue(opens());
        // Sneaking is set only for the placement click on the chest's field_11043 face, then
        // cleared so later opens() calls are plain clicks. The shielder ends up with field_11177
        // set to field_11035.
        player.method_5660(true);
        useOn(new class_1799(WildUpdateBlocks.SCULK_SHIELDER), chest, class_2350.field_11043);
        player.method_5660(false);
        assertEquals(class_2350.field_11035, world.method_8320(shielder).method_11654(SculkShielderBlock.field_11177));
    }

    @Test
    void fourKeysInTheShielderUnblockTheChest() {
        chestWithShielder();
        assertFalse(opens());
        // Each key raises keys() by one and empties its stack, and the chest opens only on the
        // fourth key.
        for (int i = 1; i <= 4; i++) {
            class_1799 key = new class_1799(WildUpdateItems.SCKEY);
            assertTrue(useOn(key, shielder, class_2350.field_11043).method_23665());
            assertEquals(i, keys());
            assertTrue(key.method_7960());
            assertEquals(i == 4, opens());
        }
        class_1799 key = new class_1799(WildUpdateItems.SCKEY);
        // A fifth key is refused with field_5811 and stays in its stack.
        assertEquals(class_1269.field_5811, useOn(key, shielder, class_2350.field_11043));
        assertEquals(1, key.method_7947());

        // With a block on the chest's method_10084 side, the chest no longer opens even with four
        // keys in.
        world.method_8652(chest.method_10084(), class_2246.STONE.method_9564(), 3);
        assertFalse(opens());
    }

    @Test
    void creativeKeepsTheKeyTheOffHandKeyIsUsedByTheOffHandAndTheShielderNeedsItsSupport() {
        chestWithShielder();
        // With field_7477 set, the key still raises the count but keeps its stack at 1. The flag
        // is reset before the off-hand part.
        player.method_31549().field_7477 = true;
        class_1799 key = new class_1799(WildUpdateItems.SCKEY);
        useOn(key, shielder, class_2350.field_11043);
        assertEquals(1, keys());
        assertEquals(1, key.method_7947());
        player.method_31549().field_7477 = false;

        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_6122(class_1268.field_5810, key);
        class_3965 hit = new class_3965(class_243.method_24953(shielder), class_2350.field_11043, shielder, false);
        // The key sits in field_5810 while field_5808 is empty. The field_5808 click gives
        // field_5811 and inserts nothing, while the field_5810 click inserts a second key and uses
        // it up.
        assertEquals(class_1269.field_5811, player.interactBlock(class_1268.field_5808, hit));
        assertEquals(1, keys());
        assertTrue(player.interactBlock(class_1268.field_5810, hit).method_23665());
        assertEquals(2, keys());
        assertTrue(key.method_7960());

        // Removing the chest also removes the shielder, and the same happens to a shielder placed
        // on a plain stone block.
        world.method_22352(chest, false);
        assertTrue(is(shielder, AIR));
        world.method_8652(chest, class_2246.STONE.method_9564(), 3);
        useOn(new class_1799(WildUpdateBlocks.SCULK_SHIELDER), chest, class_2350.field_11043);
        assertTrue(is(shielder, WildUpdateBlocks.SCULK_SHIELDER));
        world.method_22352(chest, false);
        assertTrue(is(shielder, AIR));
    }
}
