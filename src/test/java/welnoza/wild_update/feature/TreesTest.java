/*
 * Grows the mod's trees from saplings, using bone meal or random ticks, and checks their shapes
 * block by block. find() lists every position of a block within r sideways of the origin, from y
 * -2 to 24. BiomeFeaturesTest uses it too. Each test builds its floor, places saplings at the
 * origin, grows them with a bounded number of tries, and then checks logs, leaves, roots,
 * propagules, fruit, fronds and coconuts by position and state. frond() checks one palm frond's
 * block, facing and shape.
 */
package welnoza.wild_update.feature;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.MangrovePropaguleBlock;
import welnoza.wild_update.common.block.MangroveRootsBlock;
import welnoza.wild_update.common.block.CoconutBlock;
import welnoza.wild_update.common.block.PalmFrondBlock;
import welnoza.wild_update.core.WildUpdateBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TreesTest extends GameTestBase {

    /** The positions of the block within r sideways of the origin, from y = -2 to 24. */
    static List<class_2338> find(net.minecraft.class_1937 world, class_2248 block, int r) {
        List<class_2338> found = new ArrayList<>();
        // With r 8 the box is 17*27*17 = 7803 positions, so tree parts beyond it are not seen.
        for (class_2338 p : class_2338.method_10094(-r, -2, -r, r, 24, r)) {
            if (world.method_8320(p).method_27852(block)) found.add(p.method_10062());
        }
        return found;
    }

    @Test
    void mangroveSaplingOnMudGrowsWithRootsAndPropagules() {
        floor(WildUpdateBlocks.MUD, 8);
        // The whole y 0 layer is water over the mud. Only the origin is cleared to air so the
        // sapling can be placed there.
        for (class_2338 p : class_2338.method_10094(-8, 0, -8, 8, 0, 8)) world.method_8652(p, class_2246.field_10382.method_9564(), 3);
        world.method_8652(class_2338.field_10980, AIR.method_9564(), 3);
        placeOnTop(WildUpdateBlocks.MANGROVE_SAPLING, class_2338.field_10980);
        assertTrue(is(class_2338.field_10980, WildUpdateBlocks.MANGROVE_SAPLING));
        // Up to 40 uses of field_8324 on the sapling's top face are allowed. The loop stops once
        // the sapling is replaced.
        for (int i = 0; i < 40 && is(class_2338.field_10980, WildUpdateBlocks.MANGROVE_SAPLING); i++) {
            useOn(new class_1799(class_1802.field_8324), class_2338.field_10980, class_2350.field_11036);
        }

        List<class_2338> logs = find(world, WildUpdateBlocks.MANGROVE_LOG, 8);
        int height = logs.size();
        // The trunk is 5 to 7 logs, all in the single column above the origin.
        assertTrue(height >= 5 && height <= 7, "trunk of " + height);
        for (int y = 0; y < height; y++) assertTrue(is(new class_2338(0, y, 0), WildUpdateBlocks.MANGROVE_LOG));
        assertFalse(find(world, WildUpdateBlocks.MANGROVE_LEAVES, 8).isEmpty());

        List<class_2338> roots = find(world, WildUpdateBlocks.MANGROVE_ROOTS, 8);
        assertFalse(roots.isEmpty());
        for (class_2338 root : roots) {
            // Roots must lie at y 0..3 and within a Manhattan distance of 3 from the trunk. For
            // example, (2, 1, 1) is allowed and (2, 0, 2) is not.
            assertTrue(root.method_10264() >= 0 && root.method_10264() <= 3 && Math.abs(root.method_10263()) + Math.abs(root.method_10260()) <= 3, "root at " + root);
            // A root is waterlogged exactly when it is in the water layer at y 0.
            assertEquals(root.method_10264() == 0, world.method_8320(root).method_11654(MangroveRootsBlock.WATERLOGGED), "root at " + root);
        }

        List<class_2338> propagules = find(world, WildUpdateBlocks.MANGROVE_PROPAGULE, 8);
        assertFalse(propagules.isEmpty());
        // Every propagule must hang directly under leaves, and they must not all share one AGE.
        for (class_2338 p : propagules) assertTrue(is(p.method_10084(), WildUpdateBlocks.MANGROVE_LEAVES));
        assertTrue(propagules.stream().map(p -> world.method_8320(p).method_11654(MangrovePropaguleBlock.AGE)).distinct().count() > 1);
    }

    @Test
    void mangroveRootsReplacePlantsButNotTheGround() {
        floor(class_2246.field_10566, 8);
        // This fills the y 0 layer with field_10479 over the dirt. The sapling is then grown by up
        // to 400 random ticks.
        for (class_2338 p : class_2338.method_10094(-8, 0, -8, 8, 0, 8)) world.method_8652(p, class_2246.field_10479.method_9564(), 3);
        world.method_8652(class_2338.field_10980, WildUpdateBlocks.MANGROVE_SAPLING.method_9564(), 3);
        for (int i = 0; i < 400 && is(class_2338.field_10980, WildUpdateBlocks.MANGROVE_SAPLING); i++) world.randomTick(class_2338.field_10980);

        List<class_2338> roots = find(world, WildUpdateBlocks.MANGROVE_ROOTS, 8);
        assertTrue(roots.stream().anyMatch(p -> p.method_10264() == 0));
        // Roots take the plants' places at y 0, never go below it, and stay dry because there is
        // no water.
        assertTrue(roots.stream().allMatch(p -> p.method_10264() >= 0 && !world.method_8320(p).method_11654(MangroveRootsBlock.WATERLOGGED)));
    }

    @Test
    void fourBaobabSaplingsGrowIntoABaobab() {
        floor(class_2246.field_10219, 8);
        // Dirt fills y -4..-2 beneath the grass floor.
        for (class_2338 p : class_2338.method_10094(-8, -4, -8, 8, -2, 8)) world.method_8652(p, class_2246.field_10566.method_9564(), 3);
        // The four saplings form the 2x2 square with the origin at its low corner.
        class_2338[] square = {class_2338.field_10980, new class_2338(1, 0, 0), new class_2338(0, 0, 1), new class_2338(1, 0, 1)};
        for (class_2338 p : square) world.method_8652(p, WildUpdateBlocks.BAOBAB_SAPLING.method_9564(), 3);
        for (int i = 0; i < 40 && is(class_2338.field_10980, WildUpdateBlocks.BAOBAB_SAPLING); i++) {
            useOn(new class_1799(class_1802.field_8324), class_2338.field_10980, class_2350.field_11036);
        }

        for (class_2338 p : square) {
            // Each main column is 13 logs high, and the grass under it has become field_10566.
            for (int y = 0; y < 13; y++) assertTrue(is(p.method_10086(y), WildUpdateBlocks.BAOBAB_LOG), "main column at " + p.method_10086(y));
            assertTrue(is(p.method_10074(), class_2246.field_10566));
        }
        // These are the eight columns hugging the 2x2, two on each side. For example, (0, -1) and
        // (1, -1) are on the -z side. Each is 7 logs high over dirt.
        int[][] outer = {{0, -1}, {-1, 0}, {1, -1}, {2, 0}, {-1, 1}, {0, 2}, {1, 2}, {2, 1}};
        for (int[] o : outer) {
            class_2338 p = new class_2338(o[0], 0, o[1]);
            assertTrue(is(p.method_10074(), class_2246.field_10566));
            for (int y = 0; y < 7; y++) assertTrue(is(p.method_10086(y), WildUpdateBlocks.BAOBAB_LOG), "outer column at " + p.method_10086(y));
        }
        // Grass at (3, -1, 3), outside the trunk's footprint, stays grass.
        assertTrue(is(new class_2338(3, -1, 3), class_2246.field_10219));
        // branches: logs above the main columns' top outside the 2x2, with leaves around their ends
        assertTrue(find(world, WildUpdateBlocks.BAOBAB_LOG, 8).stream().anyMatch(p -> p.method_10264() >= 13 && (p.method_10263() < 0 || p.method_10263() > 1 || p.method_10260() < 0 || p.method_10260() > 1)));
        assertFalse(find(world, WildUpdateBlocks.BAOBAB_LEAVES, 8).isEmpty());

        List<class_2338> fruit = find(world, WildUpdateBlocks.BAOBAB_FRUIT_BLOCK, 8);
        assertFalse(fruit.isEmpty());
        for (class_2338 p : fruit) {
            // Each fruit must hang under a log with two air blocks below it.
            assertTrue(is(p.method_10084(), WildUpdateBlocks.BAOBAB_LOG) && is(p.method_10074(), AIR) && is(p.method_10087(2), AIR), "fruit at " + p);
        }
    }

    @Test
    void aSingleBaobabSaplingDoesNotGrow() {
        floor(class_2246.field_10219, 2);
        world.method_8652(class_2338.field_10980, WildUpdateBlocks.BAOBAB_SAPLING.method_9564(), 3);
        // All 40 uses run regardless of the result, so even repeated bone meal must not grow a
        // lone sapling.
        for (int i = 0; i < 40; i++) useOn(new class_1799(class_1802.field_8324), class_2338.field_10980, class_2350.field_11036);
        assertTrue(is(class_2338.field_10980, WildUpdateBlocks.BAOBAB_SAPLING));
        assertTrue(find(world, WildUpdateBlocks.BAOBAB_LOG, 4).isEmpty());
    }

    @Test
    void palmSaplingOnSandGrowsALeaningPalmWithFrondsAndCoconuts() {
        floor(class_2246.SAND, 8);
        world.method_8652(class_2338.field_10980, WildUpdateBlocks.PALM_SAPLING.method_9564(), 3);
        // The sapling must be able to survive on sand, according to method_26184.
        assertTrue(world.method_8320(class_2338.field_10980).method_26184(world, class_2338.field_10980));
        for (int i = 0; i < 400 && is(class_2338.field_10980, WildUpdateBlocks.PALM_SAPLING); i++) world.randomTick(class_2338.field_10980);

        List<class_2338> logs = find(world, WildUpdateBlocks.PALM_LOG, 8);
        // The trunk is 6 to 8 logs.
        assertTrue(logs.size() >= 6 && logs.size() <= 8, "trunk of " + logs.size());
        for (int i = 0; i < logs.size(); i++) {
            class_2338 log = logs.get(i);
            // The i-th log found must be at height i, which gives one log per level. It may drift
            // at most one block sideways for every two levels: at i 5, |x| and |z| must be at most
            // 2.
            assertEquals(i, log.method_10264());
            assertTrue(Math.abs(log.method_10263()) * 2 <= i && Math.abs(log.method_10260()) * 2 <= i, "log at " + log);
        }
        // The fronds sit on and beside the top log, and coconuts on the log below it.
        class_2338 top = logs.get(logs.size() - 1), below = logs.get(logs.size() - 2);
        assertTrue(is(top.method_10084(), WildUpdateBlocks.PALM_FRONDS));
        int coconuts = 0;
        // For each direction d, three fronds run from the block above the top with shapes FRONT,
        // MIDDLE and END. Two more run beside the top log with shapes MIDDLE and END.
        for (class_2350 d : class_2350.class_2353.field_11062) {
            frond(top.method_10084().method_10093(d), d, PalmFrondBlock.PalmFrondShape.FRONT);
            frond(top.method_10084().method_10079(d, 2), d, PalmFrondBlock.PalmFrondShape.MIDDLE);
            frond(top.method_10084().method_10079(d, 3), d, PalmFrondBlock.PalmFrondShape.END);
            frond(top.method_10093(d), d, PalmFrondBlock.PalmFrondShape.MIDDLE);
            frond(top.method_10079(d, 2), d, PalmFrondBlock.PalmFrondShape.END);
            if (is(below.method_10093(d), WildUpdateBlocks.COCONUT)) {
                // A coconut beside the log below the top must face back toward the trunk, opposite
                // d.
                assertEquals(d.method_10153(), world.method_8320(below.method_10093(d)).method_11654(CoconutBlock.FACING));
                coconuts++;
            }
        }
        assertTrue(coconuts > 0);
        // Every coconut in range must be one of those counted beside that log.
        assertEquals(coconuts, find(world, WildUpdateBlocks.COCONUT, 8).size());
    }

    private void frond(class_2338 pos, class_2350 d, PalmFrondBlock.PalmFrondShape shape) {
        // The frond must face d, matching the direction it extends from the trunk.
        assertTrue(is(pos, WildUpdateBlocks.PALM_FROND), "frond at " + pos);
        assertEquals(d.method_10153(), world.method_8320(pos).method_11654(PalmFrondBlock.field_11177));
        assertEquals(shape, world.method_8320(pos).method_11654(PalmFrondBlock.SHAPE));
    }
}
