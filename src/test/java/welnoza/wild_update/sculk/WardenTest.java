/*
 * Drives WardenEntity instances in the GameTestBase world through activate, ticks and direct
 * setters, and asserts their vibration delay, urgency, target, sounds, movement, attacks, saved
 * data and animation names. The delays that activate sets again equal the warden-to-source
 * distance, rounded down. An activation that arrives before the current one is done keeps the
 * first target. Several tests write data-tracker values such as SUBMERGING_TIME or EMERGING_TIME
 * directly through method_5841, reaching those states without waiting for them. Each test builds
 * its own floor and entities, so none depends on another's order.
 */
package welnoza.wild_update.sculk;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.entity.FrogEntity;
import welnoza.wild_update.common.entity.WardenEntity;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3417;

import java.util.List;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.controller.AnimationController;

import static org.junit.jupiter.api.Assertions.*;

class WardenTest extends GameTestBase {

    @Test
    void aVibrationIsHeardAfterItsDelayAndTheWardenWalksToIt() {
        floor(WildUpdateBlocks.SCULK, 12);
        WardenEntity warden = spawn(WildUpdateEntities.WARDEN, 0.5, 0.5);
        class_2338 source = new class_2338(7, 0, 0);
        warden.activate(source);
        // From (0.5, 0.5) to (7, 0, 0) is √(6.5²+0.5²) ≈ 6.52, rounded down to 6.
        assertEquals(6, warden.getVibrationDelay());
        assertEquals(1, warden.getUrgency());
        assertEquals(source, warden.getTargetPos());
        // One tick short of the delay, no field_28081 sound has played yet and the warden has not
        // moved off its start.
        world.tick(5);
        assertEquals(0, world.soundCount(class_3417.field_28081));
        assertTrue(warden.method_23317() < 1);
        world.tick(1);
        assertEquals(1, world.soundCount(class_3417.field_28081));
        // The heard vibration starts a 20-tick count; the activate below falls inside it and
        // leaves the target at source.
        assertEquals(20, warden.getVibrationTicks());
        warden.activate(new class_2338(1, 0, 0));
        assertEquals(source, warden.getTargetPos());
        world.tick(200);
        // Only x above 6 is asserted, not arrival on the source block itself.
        assertTrue(warden.method_23317() > 6, "x " + warden.method_23317());
    }

    @Test
    void urgencyRisesNearTheWardenOrTheLastTargetAndFallsFarFromBoth() {
        WardenEntity warden = spawn(WildUpdateEntities.WARDEN, 0, 0);
        warden.setUrgency(2);
        warden.setTargetPos(null);
        // Sources are judged against the warden at the origin and the previous source. At 13 away,
        // nothing changes and no target is set. (11,0) keeps urgency 2. (11,3) lies 3 from the
        // previous source and raises it to 3. (0,11), far from both, lowers it to 2. (0,−5), 5
        // from the warden, raises it to 3. (−11,0), reached from urgency 0, stays 0.
        int[][] sources = {{13, 0}, {11, 0}, {11, 3}, {0, 11}, {0, -5}, {-11, 0}};
        int[] urgency = {2, 2, 3, 2, 3, 0};
        for (int i = 0; i < sources.length; i++) {
            // Clearing the delay first lets every source in the table be taken; the call after the
            // loop skips this.
            warden.setVibrationDelay(0);
            // The last row starts from 0 to show that urgency falling far from both does not go
            // below 0.
            if (i == 5) warden.setUrgency(0);
            warden.activate(new class_2338(sources[i][0], 0, sources[i][1]));
            assertEquals(urgency[i], warden.getUrgency(), "source " + i);
            if (i == 0) assertNull(warden.getTargetPos());
        }
        // With no reset, the delay set by (−11,0,0) is still pending, so this nearer source does
        // not replace the target.
        warden.activate(new class_2338(1, 0, 0));
        assertEquals(new class_2338(-11, 0, 0), warden.getTargetPos());
    }

    @Test
    void itAttacksOnlyAboveUrgencyThreeAndSinksIntoTheSculkAfterAKill() {
        floor(WildUpdateBlocks.SCULK, 6);
        WardenEntity warden = spawn(WildUpdateEntities.WARDEN, 0.5, 0.5);
        FrogEntity frog = WildUpdateEntities.FROG.method_5883(world);
        frog.method_5814(2.5, 0, 0.5);
        frog.method_5977(true);
        world.method_8649(frog);
        // At urgency 3 the frog 2 blocks away survives 100 ticks. At 4, the loop below ticks until
        // it dies, for up to 200 ticks.
        warden.setUrgency(3);
        world.tick(100);
        assertTrue(frog.method_5805());
        warden.setUrgency(4);
        for (int i = 0; i < 200 && frog.method_5805(); i++) world.tick();
        assertFalse(frog.method_5805());
        assertTrue(warden.hasKilledTarget());
        // Ticks until isSubmerging holds, for at most 100 ticks.
        for (int i = 0; i < 100 && !warden.isSubmerging(); i++) world.tick();
        assertEquals(0, warden.getUrgency());
        // set to 45 by the goal, then counted down once by the same tick
        assertEquals(44, warden.method_5841().method_12789(WardenEntity.SUBMERGING_TIME));
        assertTrue(is(warden.method_24515().method_10074(), WildUpdateBlocks.SCULK));
        assertTrue(warden.method_5987());
        // 44 − 43 leaves 1, so method_31481 is still false here and first true on the next tick,
        // the 45th after the goal's 45.
        world.tick(43);
        assertFalse(warden.method_31481());
        world.tick();
        assertTrue(warden.method_31481());
    }

    @Test
    void itNeverTargetsAWardenAndItsAiIsOffWhileEmerging() {
        WardenEntity warden = spawn(WildUpdateEntities.WARDEN, 0.5, 0.5);
        spawn(WildUpdateEntities.WARDEN, 3.5, 0.5);
        world.tick(200);
        // A second warden 3 blocks away for 200 ticks never becomes the target.
        assertNull(warden.method_5968());
        // With EMERGING_TIME at 2, method_5987 holds after one tick and no longer after three in
        // all.
        warden.method_5841().method_12778(WardenEntity.EMERGING_TIME, 2);
        world.tick();
        assertTrue(warden.method_5987());
        world.tick(2);
        assertFalse(warden.method_5987());
    }

    @Test
    void itsValuesSurviveNbtAndItsAnimationFollowsThem() {
        WardenEntity warden = spawn(WildUpdateEntities.WARDEN, 0, 0);
        warden.activate(new class_2338(3, 0, 4));
        warden.setUrgency(4);
        warden.method_5841().method_12778(WardenEntity.HAS_KILLED_TARGET, true);
        WardenEntity loaded = WildUpdateEntities.WARDEN.method_5883(world);
        // Writes the warden into a fresh class_2487 and reads that into a new warden. The saved
        // delay 5 is √(3²+4²) from (0,0).
        loaded.method_5651(warden.method_5647(new class_2487()));
        assertEquals(5, loaded.getVibrationDelay());
        assertEquals(4, loaded.getUrgency());
        assertTrue(loaded.hasKilledTarget());
        assertEquals(new class_2338(3, 0, 4), loaded.getTargetPos());

        AnimationController<?> controller = warden.getFactory().getOrCreateAnimationData(0).getAnimationControllers().get("controller");
        // The names follow the flag passed to process and the warden's state: ambient for false,
        // walk for true, and run once a velocity is set while urgency is 4. At urgency 3 it is
        // walk again.
        controller.process(false, 0);
        assertEquals(List.of("animation.warden.ambient"), controller.getCurrentAnimation().getAnimationNames());
        controller.process(true, 0);
        assertEquals(List.of("animation.warden.walk"), controller.getCurrentAnimation().getAnimationNames());
        warden.method_18800(0.1, 0, 0);
        controller.process(true, 0);
        assertEquals(List.of("animation.warden.run"), controller.getCurrentAnimation().getAnimationNames());
        warden.setUrgency(3);
        controller.process(true, 0);
        assertEquals(List.of("animation.warden.walk"), controller.getCurrentAnimation().getAnimationNames());
        // SUBMERGING_TIME overrides walking, and EMERGING_TIME set on top of it wins over
        // submerging.
        warden.method_5841().method_12778(WardenEntity.SUBMERGING_TIME, 5);
        controller.process(true, 0);
        assertEquals(List.of("animation.warden.submerging"), controller.getCurrentAnimation().getAnimationNames());
        warden.method_5841().method_12778(WardenEntity.EMERGING_TIME, 5);
        controller.process(true, 0);
        assertEquals(List.of("animation.warden.emerging"), controller.getCurrentAnimation().getAnimationNames());
    }
}
