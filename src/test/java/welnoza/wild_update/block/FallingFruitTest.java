/*
 * Covers two falling fruits, the baobab fruit and the coconut. Each stays put while the block it
 * hangs from holds it, and falls as a falling block once that support goes. An arrow knocks it
 * loose unless it rests on a solid block below. The helpers count dropped item entities, detect
 * falling blocks and fire an arrow at a position. The coconut case also checks which FACING it
 * takes from the player's look, the damage it deals to what it lands on, and its sound.
 */
package welnoza.wild_update.block;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.CoconutBlock;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateSounds;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FallingFruitTest extends GameTestBase {

    private static final class_2248 FRUIT = WildUpdateBlocks.BAOBAB_FRUIT_BLOCK, COCONUT = WildUpdateBlocks.COCONUT, STONE = class_2246.STONE;

    private void set(class_2338 pos, class_2248 block) {
        world.method_8652(pos, block.method_9564(), 3);
    }

    private long items(class_2248 block) {
        return world.getEntities().stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(block.method_8389())).count();
    }

    private boolean fallingBlocks() {
        return world.getEntities().stream().anyMatch(e -> e instanceof class_1540);
    }

    /**
     * The arrow starts at z - 1.5, 2 blocks short of the block centre along z, and 0.3 above the
     * block's bottom. Moving +z at 2 per tick, one tick carries it into the block.
     */
    private void shoot(class_2338 at) {
        class_1667 arrow = new class_1667(class_1299.field_6122, world);
        arrow.method_5814(at.method_10263() + 0.5, at.method_10264() + 0.3, at.method_10260() - 1.5);
        arrow.method_18800(0, 0, 2);
        world.method_8649(arrow);
        world.tick();
    }

    @Test
    void baobabFruitFallsWithoutHoldAndBreaksOnLanding() {
        floor(STONE, 1);
        class_2338 stem = new class_2338(0, 4, 0), pos = stem.method_10074();
        set(stem, STONE);
        // Used against the underside of the stone at y = 4, so the fruit sits at y = 3; ten ticks
        // confirm it holds.
        useOn(new class_1799(FRUIT), stem, class_2350.field_11033);
        world.tick(10);
        assertTrue(is(pos, FRUIT));
        set(stem, AIR);
        // Once the stem is gone the fruit is unheld, and within 3 ticks it has become a falling
        // block.
        world.tick(3);
        assertTrue(is(pos, AIR));
        assertTrue(fallingBlocks());
        // After 60 more ticks it has landed and broken: nothing is placed at (0,0,0) and exactly
        // one fruit item lies there.
        world.tick(60);
        assertFalse(fallingBlocks());
        assertTrue(is(new class_2338(0, 0, 0), AIR));
        assertEquals(1, items(FRUIT));
    }

    @Test
    void projectileKnocksBaobabFruitLooseUnlessItRestsOnASolidBlock() {
        floor(STONE, 3);
        // hanging gets stone above it, and resting sits directly on the floor.
        class_2338 hanging = new class_2338(0, 3, 0), resting = new class_2338(2, 0, 0);
        set(hanging.method_10084(), STONE);
        set(hanging, FRUIT);
        set(resting, FRUIT);
        shoot(hanging);
        assertTrue(is(hanging, AIR));
        // Only the hanging fruit comes loose, so after 60 ticks resting is still in place and
        // there is one fruit item in total.
        shoot(resting);
        world.tick(60);
        assertTrue(is(resting, FRUIT));
        assertEquals(1, items(FRUIT));
    }

    @Test
    void coconutHangsByLookOrderFallsUnheldAndHurtsWhatItLandsOn() {
        floor(STONE, 2);
        world.method_8649(player);
        player.method_5814(0.5, 0, 0.5);
        // Max health is raised to 100 first so that setting 100 health holds; the 40 points lost
        // later can then be measured.
        player.setAttributeBaseValue(class_5134.field_23716, 100);
        player.method_6033(100);
        // Stone surrounds pos above, north, south and east, with nothing to the west or below.
        // Walking the order, west and down are empty, so the coconut attaches north.
        player.method_36456(90); // looking west: west, down, north, south, up, east
        class_2338 pos = new class_2338(0, 12, 0);
        for (class_2338 p : new class_2338[]{pos.method_10084(), pos.method_10095(), pos.method_10072(), pos.method_10078()}) set(p, STONE);
        useOn(new class_1799(COCONUT), pos.method_10084(), class_2350.field_11033);
        assertEquals(class_2350.field_11043, world.method_8320(pos).method_11654(CoconutBlock.FACING));
        set(new class_2338(2, 12, 2), STONE);
        // With stone only above (2,12,2), the placement returns field_5814 and (2,11,2) stays
        // empty.
        assertEquals(class_1269.field_5814, useOn(new class_1799(COCONUT), new class_2338(2, 12, 2), class_2350.field_11033));
        assertTrue(is(new class_2338(2, 11, 2), AIR));
        placeOnTop(COCONUT, new class_2338(2, 0, 2));
        // Set on the floor, the coconut takes FACING west, the player's look direction.
        assertEquals(class_2350.field_11039, world.method_8320(new class_2338(2, 0, 2)).method_11654(CoconutBlock.FACING));

        set(pos.method_10095(), AIR);
        world.tick(60);
        assertTrue(is(pos, AIR) && is(class_2338.field_10980, AIR));
        assertEquals(60, player.method_6032());
        assertEquals(1, items(COCONUT));
        assertEquals(1, world.soundCount(WildUpdateSounds.BLOCK_COCONUT_BONK));
    }

    @Test
    void projectileKnocksCoconutLooseUnlessItRestsOnASolidFloor() {
        floor(STONE, 3);
        class_2338 hanging = new class_2338(0, 3, 0), resting = new class_2338(2, 0, 0);
        set(hanging.method_10078(), STONE);
        // This coconut faces east, toward its stone, while resting sits on the floor in the
        // default state.
        world.method_8652(hanging, COCONUT.method_9564().method_11657(CoconutBlock.FACING, class_2350.field_11034), 3);
        set(resting, COCONUT);
        shoot(hanging);
        assertTrue(is(hanging, AIR));
        shoot(resting);
        assertTrue(is(resting, COCONUT));
    }
}
