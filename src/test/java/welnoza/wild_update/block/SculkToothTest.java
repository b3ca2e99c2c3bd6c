/*
 * Checks where the sculk tooth's HALF comes from. Standing on a floor gives field_12617, hanging
 * under a ceiling gives field_12619, and against a wall the height of the hit decides. A floor
 * tooth placed into field_10382 is waterlogged, while a hanging one in open air is not.
 */
package welnoza.wild_update.block;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.core.WildUpdateBlocks;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.wild_update.common.block.SculkToothBlock.HALF;
import static welnoza.wild_update.common.block.SculkToothBlock.WATERLOGGED;

class SculkToothTest extends GameTestBase {

    /** Places a tooth against the west face of the stone at x = 1, hit at the height. */
    private class_2680 onWall(int y, double hitY) {
        // The click lands on the west face of the stone at x = 1, so the tooth goes to x = 0; hitY
        // is the height within the block.
        class_2338 wall = new class_2338(1, y, 0);
        world.method_8652(wall, class_2246.STONE.method_9564(), 3);
        player.method_6122(class_1268.field_5808, new class_1799(WildUpdateBlocks.SCULK_TOOTH));
        player.interactBlock(class_1268.field_5808, new class_3965(new class_243(1, y + hitY, 0.5), class_2350.field_11039, wall, false));
        return world.method_8320(wall.method_10067());
    }

    @Test
    void toothStandsOnFloorsHangsFromCeilingsAndFromTheUpperHalfOfWalls() {
        floor(class_2246.STONE, 2);
        world.method_8652(new class_2338(2, 0, 0), class_2246.field_10382.method_9564(), 3);
        placeOnTop(WildUpdateBlocks.SCULK_TOOTH, new class_2338(2, 0, 0));
        class_2680 floor = world.method_8320(new class_2338(2, 0, 0));
        assertEquals(class_2760.field_12617, floor.method_11654(HALF));
        assertTrue(floor.method_11654(WATERLOGGED));

        world.method_8652(new class_2338(-2, 3, 0), class_2246.STONE.method_9564(), 3);
        useOn(new class_1799(WildUpdateBlocks.SCULK_TOOTH), new class_2338(-2, 3, 0), class_2350.field_11033);
        class_2680 hanging = world.method_8320(new class_2338(-2, 2, 0));
        assertEquals(class_2760.field_12619, hanging.method_11654(HALF));
        assertFalse(hanging.method_11654(WATERLOGGED));

        // A hit 0.7 up the wall gives field_12619 and a hit 0.3 up gives field_12617. Different y
        // values keep the two walls apart.
        assertEquals(class_2760.field_12619, onWall(5, 0.7).method_11654(HALF));
        assertEquals(class_2760.field_12617, onWall(8, 0.3).method_11654(HALF));
    }
}
