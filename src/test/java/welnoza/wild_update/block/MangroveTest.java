/*
 * Tests mangrove blocks. A propagule can be placed only under mangrove leaves, ages through
 * field_8324 and random ticks with its outline reaching lower at each age, and goes when the
 * leaves go. Roots are waterlogged when placed in field_10382 and have a full-cube outline. Their
 * context-free collision shape is empty, yet a player still lands on them. A neighbour change
 * schedules a fluid tick at the waterlogged roots.
 */
package welnoza.wild_update.block;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.MangroveRootsBlock;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.wild_update.common.block.MangrovePropaguleBlock.AGE;
import static welnoza.wild_update.core.WildUpdateBlocks.*;

class MangroveTest extends GameTestBase {

    private int age(class_2338 pos) {
        return world.method_8320(pos).method_11654(AGE);
    }

    /**
     * The minY of the outline's first box, used to follow how far down the propagule reaches at
     * each age.
     */
    private double outlineBottom(class_2338 pos) {
        return world.method_8320(pos).getOutlineShape(world, pos).method_1090().get(0).minY;
    }

    @Test
    void propaguleHangsUnderMangroveLeavesAndGrows() {
        class_2338 leaves = new class_2338(0, 5, 0), pos = leaves.method_10074();
        world.method_8652(leaves, MANGROVE_LEAVES.method_9564(), 3);
        world.method_8652(leaves.method_10078(), class_2246.STONE.method_9564(), 3);
        // Under stone the propagule is refused with field_5814, so the leaves are what allow it.
        assertEquals(class_1269.field_5814, useOn(new class_1799(MANGROVE_PROPAGULE), leaves.method_10078(), class_2350.field_11033));
        useOn(new class_1799(MANGROVE_PROPAGULE), leaves, class_2350.field_11033);
        assertEquals(0, age(pos));
        // At age 0 the outline starts 9/16 up; it reaches 7/16 at age 1 and 3/16 at age 3.
        assertEquals(9 / 16.0, outlineBottom(pos));

        useOn(new class_1799(class_1802.field_8324), pos, class_2350.field_11043);
        assertEquals(1, age(pos));
        assertEquals(7 / 16.0, outlineBottom(pos));
        // 200 random ticks bring it to 3 and no further, so 3 is the highest age reached.
        for (int i = 0; i < 200; i++) world.randomTick(pos);
        assertEquals(3, age(pos));
        assertEquals(3 / 16.0, outlineBottom(pos));

        // Replacing the leaves with air removes the propagule below them.
        world.method_8652(leaves, AIR.method_9564(), 3);
        assertTrue(is(pos, AIR));
    }

    @Test
    void rootsAreWaterloggedInWaterAndOnlyEntitiesCollide() {
        floor(class_2246.STONE, 2);
        class_2338 wet = new class_2338(0, 0, 0), dry = new class_2338(2, 0, 0);
        world.method_8652(wet, class_2246.field_10382.method_9564(), 3);
        placeOnTop(MANGROVE_ROOTS, wet);
        placeOnTop(MANGROVE_ROOTS, dry);
        assertTrue(world.method_8320(wet).method_11654(MangroveRootsBlock.WATERLOGGED));
        assertFalse(world.method_8320(dry).method_11654(MangroveRootsBlock.WATERLOGGED));

        class_2680 roots = world.method_8320(dry);
        // The outline is a full cube, while the collision shape obtained without an entity is
        // empty. The player moving down from y = 1.5 still stops on top at y = 1.0.
        assertEquals(class_259.method_1077(), roots.getOutlineShape(world, dry));
        assertTrue(roots.method_26220(world, dry).method_1110());
        player.method_5814(2.5, 1.5, 0.5);
        player.method_5784(class_1313.field_6308, new class_243(0, -1, 0));
        assertEquals(1.0, player.method_23318());

        // Placing the roots schedules no fluid tick. Stone set next to wet at (1,0,0) schedules
        // exactly one, at wet.
        assertTrue(world.scheduledFluidTicks.isEmpty());
        world.method_8652(new class_2338(1, 0, 0), class_2246.STONE.method_9564(), 3);
        assertEquals(1, world.scheduledFluidTicks.size());
        assertEquals(wet, world.scheduledFluidTicks.get(0).pos());
    }
}
