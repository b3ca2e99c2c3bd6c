/*
 * Checks how an event emitted through world.method_32888 reaches the sculk blocks and wardens laid
 * out around it in the GameTestBase world, using the world and player that base class provides.
 * Each test builds its own layout and emits one or more events. It then asserts the delays and
 * targets set at once and what changes after world.tick. Each expected delay here equals the
 * distance from the listener to the position it reacts to, rounded down.
 */
package welnoza.wild_update.sculk;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.SculkStabberBlock;
import welnoza.wild_update.common.entity.SculkShriekerBlockEntity;
import welnoza.wild_update.common.entity.WardenEntity;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_5703;
import net.minecraft.class_5705;
import net.minecraft.class_5712;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class VibrationTest extends GameTestBase {

    /**
     * Places a shrieker and reads its block entity back at pos; the cast relies on that block
     * having just been placed there.
     */
    private SculkShriekerBlockEntity shrieker(class_2338 pos) {
        placeOnTop(WildUpdateBlocks.SCULK_SHRIEKER, pos);
        return (SculkShriekerBlockEntity) world.method_8321(pos);
    }

    @Test
    void anActivatedSensorWakesShriekersStabbersAndWardens() {
        floor(WildUpdateBlocks.SCULK, 8);
        class_2338 sensor = class_2338.field_10980;
        world.method_8652(sensor, class_2246.field_28108.method_9564(), 3);
        SculkShriekerBlockEntity near = shrieker(new class_2338(3, 0, 4));
        SculkShriekerBlockEntity shrieking = shrieker(new class_2338(-3, 0, 0));
        // This shrieker is started before the event, so its later count of 79, one tick after a
        // start with delay 0, shows the event did not start it again.
        shrieking.activate(0, sensor);
        world.tick();
        class_2338 stabber = new class_2338(0, 0, 6);
        placeOnTop(WildUpdateBlocks.SCULK_STABBER, stabber);
        WardenEntity warden = spawn(WildUpdateEntities.WARDEN, 8, 0);

        // The step is 6 blocks from the sensor at the origin. The shrieker at (3,0,4), the warden
        // at x 8 and the stabber at (0,0,6) react to the sensor's position instead, at distances
        // 5, 8 and 6.
        world.method_32888(player, class_5712.STEP, new class_2338(-6, 0, 0));
        assertEquals(class_5705.field_28122, world.method_8320(sensor).method_11654(class_5703.field_28111));
        // 5 is √(3²+4²), this shrieker's distance from the sensor, added to the 80 shriek ticks.
        assertEquals(5 + 80, near.shriekingTime);
        assertEquals(79, shrieking.shriekingTime);
        assertEquals(8, warden.getVibrationDelay());
        assertEquals(sensor, warden.getTargetPos());
        // The stabber, 6 from the sensor, is not yet stabbing after 5 ticks and is stabbing after
        // the 6th.
        world.tick(5);
        assertFalse(world.method_8320(stabber).method_11654(SculkStabberBlock.STABBING));
        world.tick(1);
        assertTrue(world.method_8320(stabber).method_11654(SculkStabberBlock.STABBING));
    }

    @Test
    void aGameEventWakesTheWardensAroundIt() {
        WardenEntity warden = spawn(WildUpdateEntities.WARDEN, 5, 0);
        class_2338 pos = new class_2338(0, 0, 3);
        world.method_32888(player, class_5712.STEP, pos);
        // From the warden at (5, 0) to (0, 0, 3) is √(5²+3²) ≈ 5.83, rounded down to 5.
        assertEquals(5, warden.getVibrationDelay());
        assertEquals(pos, warden.getTargetPos());
    }

    @Test
    void aSneakingStepAnOccludingSourceOrBlockAndOtherEventsWakeNoWarden() {
        WardenEntity warden = spawn(WildUpdateEntities.WARDEN, 5, 0);
        WardenEntity dead = spawn(WildUpdateEntities.WARDEN, -5, 0);
        // The warden at x −5 gets method_5768 before any event; the last assertion checks it never
        // starts a delay.
        dead.method_5768();
        class_2338 pos = new class_2338(0, 0, 3);
        player.method_5660(true);
        world.method_32888(player, class_5712.STEP, pos);
        // The source here is another warden, spawned at the event's own position.
        world.method_32888(spawn(WildUpdateEntities.WARDEN, 0, 3), class_5712.STEP, pos);
        world.method_32888(null, new class_5712("not_a_vibration", 16), pos);
        // field_10446 sits at pos only for the sourceless emission below and is replaced by AIR
        // after it.
        world.method_8652(pos, class_2246.field_10446.method_9564(), 3);
        world.method_32888(null, class_5712.STEP, pos);
        world.method_8652(pos, AIR.method_9564(), 3);
        // None of the four emissions above started a delay.
        assertEquals(0, warden.getVibrationDelay());

        // The player is still sneaking, yet this field_28738 event wakes the warden, so sneaking
        // did not hold it back as it held back STEP.
        world.method_32888(player, class_5712.field_28738, pos);
        assertEquals(5, warden.getVibrationDelay());
        assertEquals(0, dead.getVibrationDelay());
    }
}
