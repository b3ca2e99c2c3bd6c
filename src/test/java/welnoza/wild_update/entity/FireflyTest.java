/*
 * Checks how a firefly behaves over world ticks. It blinks on and off and drifts by at most 0.1
 * per tick, ignores a fall, makes no sound, and dies from damage. Its blink flag survives saving
 * and loading, and a glass bottle catches it. firefly() spawns a fresh firefly at (0, 10, 0) in
 * the shared world each time it is called.
 */
package welnoza.wild_update.entity;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.entity.FireflyEntity;
import welnoza.wild_update.common.entity.FrogEntity;
import welnoza.wild_update.core.WildUpdateEntities;
import welnoza.wild_update.core.WildUpdateItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FireflyTest extends GameTestBase {

    private FireflyEntity firefly() {
        FireflyEntity firefly = WildUpdateEntities.FIREFLY.method_5883(world);
        firefly.method_5814(0, 10, 0);
        world.method_8649(firefly);
        return firefly;
    }

    @Test
    void mobTickBlinksAndDriftsSilentlyAndBlinkIsSaved() {
        FireflyEntity firefly = firefly();
        // Seeding the random source with 1 makes the 200 ticks give the same toggles and drifts on
        // every run.
        firefly.method_6051().setSeed(1);
        int toggles = 0, drifts = 0;
        for (int i = 0; i < 200; i++) {
            boolean blinking = firefly.isBlinking();
            class_243 before = firefly.method_19538();
            world.tick();
            if (firefly.isBlinking() != blinking) toggles++;
            double moved = Math.sqrt(firefly.method_5649(before.field_1352, before.field_1351, before.field_1350));
            // No tick may move it more than 0.1, and a move of exactly 0.1 counts as a drift.
            assertTrue(moved < 0.1 + 1e-9);
            if (Math.abs(moved - 0.1) < 1e-9) drifts++;
        }
        // The wide bounds accept any seeded run that blinks and drifts now and then without doing
        // either on every tick.
        assertTrue(toggles > 0 && toggles < 20, "toggles " + toggles);
        assertTrue(drifts > 20 && drifts < 60, "drifts " + drifts);

        // method_5747 returns false for a 30-block fall.
        assertFalse(firefly.method_5747(30.0F, 1.0F, class_1282.field_5868));
        // Hits of 0.5 and then 5 leave it dead while world.sounds stays empty, so neither the hurt
        // nor the death makes a sound.
        firefly.method_5643(class_1282.field_5869, 0.5F);
        firefly.method_5643(class_1282.field_5869, 5.0F);
        assertTrue(firefly.method_29504());
        assertTrue(world.sounds.isEmpty());

        FireflyEntity loaded = WildUpdateEntities.FIREFLY.method_5883(world);
        // The blink flag is set just before saving, so the load has a true value to carry over.
        firefly.setIsBlinking(true);
        loaded.method_5651(firefly.method_5647(new class_2487()));
        assertTrue(loaded.isBlinking());
    }

    @Test
    void glassBottleCatchesAFireflyOnly() {
        FireflyEntity firefly = firefly();
        class_1799 bottles = new class_1799(class_1802.field_8469, 3);
        player.method_6122(class_1268.field_5808, bottles);
        // Using the bottles on the firefly takes one bottle (3 down to 2), gives a FIREFLY_BOTTLE,
        // removes the firefly and plays class_3417.field_15197 once.
        assertEquals(class_1269.field_21466, player.interactEntity(firefly, class_1268.field_5808));
        assertEquals(2, bottles.method_7947());
        assertEquals(1, player.method_31548().method_18861(WildUpdateItems.FIREFLY_BOTTLE));
        assertTrue(firefly.method_31481());
        assertEquals(1, world.soundCount(class_3417.field_15197));

        // With field_7477 set, the bottle count stays at 2 while a second firefly bottle is still
        // given.
        player.method_31549().field_7477 = true;
        player.interactEntity(firefly(), class_1268.field_5808);
        assertEquals(2, bottles.method_7947());
        assertEquals(2, player.method_31548().method_18861(WildUpdateItems.FIREFLY_BOTTLE));

        FrogEntity frog = WildUpdateEntities.FROG.method_5883(world);
        world.method_8649(frog);
        // A frog is not caught: the use returns field_5811, gives no new bottle and plays no extra
        // sound.
        assertEquals(class_1269.field_5811, player.interactEntity(frog, class_1268.field_5808));
        assertFalse(frog.method_31481());
        assertEquals(2, player.method_31548().method_18861(WildUpdateItems.FIREFLY_BOTTLE));
        assertEquals(2, world.soundCount(class_3417.field_15197));
    }
}
