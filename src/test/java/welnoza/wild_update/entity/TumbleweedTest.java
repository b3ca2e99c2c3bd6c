/*
 * Checks TumbleweedEntity: rolling along its facing with small whole-degree turns, jumping at a
 * wall, staying still in field_10382, and setting fire or leaving sprouts on the ground. It also
 * checks its damage handling. A spawn helper seeds the entity's random with 0, and a counter scans
 * a fixed box for a block type.
 */
package welnoza.wild_update.entity;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.TermiteMoundBlock;
import welnoza.wild_update.common.entity.TumbleweedEntity;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;
import welnoza.wild_update.core.WildUpdateSounds;

import net.minecraft.class_1282;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TumbleweedTest extends GameTestBase {

    private TumbleweedEntity tumbleweed(double x, double y, double z) {
        TumbleweedEntity tumbleweed = WildUpdateEntities.TUMBLEWEED.method_5883(world);
        tumbleweed.method_5814(x, y, z);
        tumbleweed.method_6051().setSeed(0);
        world.method_8649(tumbleweed);
        return tumbleweed;
    }

    /**
     * The box is x and z -10..10 and y 0..3, inclusive.
     */
    private int count(class_2248 block) {
        int n = 0;
        for (class_2338 p : class_2338.method_10094(-10, 0, -10, 10, 3, 10)) if (is(p, block)) n++;
        return n;
    }

    @Test
    void rollsAlongItsFacingTurningNowAndThenAndJumpsAtAWall() {
        floor(class_2246.STONE, 10);
        for (int x = -10; x <= 10; x++) for (int y = 0; y < 6; y++) world.method_8652(new class_2338(x, y, 6), class_2246.STONE.method_9564(), 3);
        world.method_8652(new class_2338(-5, 0, -5), class_2246.field_10382.method_9564(), 3);
        // This one starts inside the single field_10382 block at (-5, 0, -5). Its z velocity must
        // stay 0 for all 30 ticks.
        TumbleweedEntity swimmer = tumbleweed(-4.5, 0, -4.5);
        TumbleweedEntity tumbleweed = tumbleweed(0.5, 0, 0.5);
        int turns = 0, jumps = 0;
        for (int i = 0; i < 30; i++) {
            float yaw = tumbleweed.method_36454();
            world.tick();
            float turn = tumbleweed.method_36454() - yaw;
            if (turn != 0) turns++;
            // Each tick's yaw change must be a whole number no larger than 3 in size, and it may
            // be 0.
            assertTrue(turn == Math.round(turn) && Math.abs(turn) <= 3);
            class_243 look = tumbleweed.method_5720(), v = tumbleweed.method_18798();
            // The horizontal velocity must equal the facing vector scaled by 0.25. For example,
            // facing straight along +z gives x 0 and z 0.25.
            assertEquals(look.field_1352 * 0.25, v.field_1352, 1e-9);
            assertEquals(look.field_1350 * 0.25, v.field_1350, 1e-9);
            // This is an exact comparison with the float 0.42F widened to double. It only matches
            // if the jump sets the vertical velocity from that same float value.
            if (v.field_1351 == 0.42F) jumps++;
        }
        assertTrue(turns > 0);
        assertTrue(jumps > 0);
        assertTrue(tumbleweed.method_23321() > 4 && tumbleweed.method_23321() < 6);
        assertEquals(0, swimmer.method_18798().field_1350, 1e-9);
        // Thirty ticks of rolling on stone must leave no sprouts.
        assertEquals(0, count(WildUpdateBlocks.TUMBLEWEED_SPROUT));
    }

    @Test
    void onTheGroundItSetsFireWhileBurningWhereFireCanStandElseLeavesSprouts() {
        floor(class_2246.STONE, 10);
        // The mound at (5, 0, 5) has SIZE 3, and the second burning tumbleweed starts on top of it
        // at y 1.
        world.method_8652(new class_2338(5, 0, 5), WildUpdateBlocks.TERMITE_MOUND.method_9564().method_11657(TermiteMoundBlock.SIZE, 3), 3);
        tumbleweed(-4.5, 0, -4.5).method_20803(100);
        tumbleweed(5.5, 1, 5.5).method_20803(100);
        // After 2 ticks there is exactly one field_10036 block, under the tumbleweed on the stone
        // floor. The one on the mound set none.
        world.tick(2);
        assertTrue(is(new class_2338(-5, 0, -5), class_2246.field_10036));
        assertEquals(1, count(class_2246.field_10036));

        // The floor is replaced with sand. An unlit tumbleweed must leave at least one sprout
        // within 70 ticks.
        floor(class_2246.SAND, 10);
        tumbleweed(0.5, 0, -9.5);
        world.tick(70);
        assertTrue(count(WildUpdateBlocks.TUMBLEWEED_SPROUT) > 0);
    }

    @Test
    void damageRemovesItUnlessTheSourceIsListedAndItReportsNoDamage() {
        TumbleweedEntity tumbleweed = tumbleweed(0, 0, 0);
        // With field_5868 as the source, method_5643 returns false and the tumbleweed stays, with
        // no sound played.
        assertFalse(tumbleweed.method_5643(class_1282.field_5868, 5.0F));
        assertFalse(tumbleweed.method_31481());
        assertTrue(world.sounds.isEmpty());
        // A player source also returns false, but it removes the tumbleweed. It plays one
        // BLOCK_MANGROVE_ROOTS_BREAK sound and spawns 50 field_11217 particles.
        assertFalse(tumbleweed.method_5643(class_1282.method_5511(player), 1.0F));
        assertTrue(tumbleweed.method_31481());
        assertEquals(1, world.soundCount(WildUpdateSounds.BLOCK_MANGROVE_ROOTS_BREAK));
        assertEquals(50, world.particleCount(class_2398.field_11217));
    }
}
