/*
 * Exercises the mod's consumable items in the test world from GameTestBase. It covers the raisin
 * perfume wearing out over repeated uses and acting differently in a client world, and raisins and
 * the hot dog applying timed effects whose results show in sounds, particles and the sculk
 * sniffer's phase. It also covers the firefly bottle releasing an entity. Each test sets up
 * blocks, entities and hand items, then drives the code through interactItem, useOn or world
 * ticks. Results are read back from the world's recorded sounds, particles and entities. The eat
 * helper and tickUntilPhaseChanges work on the world and player inherited from GameTestBase.
 */
package welnoza.wild_update.item;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.SculkSnifferBlock;
import welnoza.wild_update.common.entity.FireflyEntity;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateItems;
import welnoza.wild_update.core.WildUpdateMod;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3445;
import net.minecraft.class_3468;
import net.minecraft.class_5705;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ItemEffectsTest extends GameTestBase {

    /**
     * Runs one eat cycle: puts the stack in field_5808, starts using it, finishes at once, and
     * returns what method_6047 then reports. The calls must stay in this order so finishing
     * follows a started use. For example, a stack of 2 raisins comes back with 1.
     */
    private class_1799 eat(class_1657 eater, class_1799 food) {
        eater.method_6122(class_1268.field_5808, food);
        eater.interactItem(class_1268.field_5808);
        eater.finishUsingItem();
        return eater.method_6047();
    }

    @Test
    void raisinPerfumeWearsOutOverTenUses() {
        List<class_1268> broken = new ArrayList<>();
        // The anonymous subclass records every hand passed to method_20236, so the test can see
        // when the break callback fires and for which hand.
        class_3222 user = new class_3222(world) {
            @Override
            public void method_20236(class_1268 hand) { broken.add(hand); }
        };
        class_1799 perfume = new class_1799(WildUpdateItems.RAISIN_PERFUME);
        user.method_6122(class_1268.field_5808, perfume);
        // The first use succeeds with field_5812, raises method_7919 to 1, applies RAISIN_SCENT
        // with method_5584 at 200, plays one sound and counts one use in stats.
        assertEquals(class_1269.field_5812, user.interactItem(class_1268.field_5808));
        assertEquals(1, perfume.method_7919());
        assertEquals(200, user.method_6112(WildUpdateMod.RAISIN_SCENT).method_5584());
        assertEquals(1, world.soundCount(class_3417.field_14953));
        assertEquals(1, user.stats.get(new class_3445<>(class_3468.field_15372, WildUpdateItems.RAISIN_PERFUME)));
        // f = (10 - 4) / 10 / 2 + 0.5 = 0.8: hue 0.83, value 0.8
        perfume.method_7974(4);
        assertEquals(0xC700CC, WildUpdateItems.RAISIN_PERFUME.method_31571(perfume));
        // Puts method_7919 back to 1 after the colour check, so the loop below continues from a
        // single recorded use.
        perfume.method_7974(1);

        // Uses two to nine add eight more successes, nine in all, and the callback has still not
        // fired.
        for (int i = 2; i < 10; i++) assertEquals(class_1269.field_5812, user.interactItem(class_1268.field_5808));
        assertTrue(broken.isEmpty());
        // The tenth use returns field_5811, fires the callback once for field_5808 and leaves the
        // hand empty, yet still plays its sound, for ten sounds in total.
        assertEquals(class_1269.field_5811, user.interactItem(class_1268.field_5808));
        assertEquals(List.of(class_1268.field_5808), broken);
        assertTrue(user.method_6047().method_7960());
        assertEquals(10, world.soundCount(class_3417.field_14953));
    }

    @Test
    void raisinPerfumeOnTheClientOnlyShowsParticles() {
        // In a world built with true, the perfume only spawns 50 DUST particles and returns
        // field_5811. It adds no wear, no effect and no sound.
        class_1937 client = new class_1937(true);
        class_1657 user = new class_1657(client);
        user.method_5814(3, 0, 3);
        class_1799 perfume = new class_1799(WildUpdateItems.RAISIN_PERFUME);
        user.method_6122(class_1268.field_5808, perfume);
        assertEquals(class_1269.field_5811, user.interactItem(class_1268.field_5808));
        assertEquals(50, client.particleCount(class_2390.DUST));
        assertEquals(0, perfume.method_7919());
        assertFalse(user.method_6059(WildUpdateMod.RAISIN_SCENT));
        assertTrue(client.sounds.isEmpty());
    }

    @Test
    void raisinsGiveAScentTheSnifferIgnores() {
        floor(class_2246.field_10566, 3);
        world.method_8649(player);
        player.method_5814(2, 0, 0);
        // Eating from a stack of 2 leaves 1 and gives RAISIN_SCENT a method_5584 of 200.
        assertEquals(1, eat(player, new class_1799(WildUpdateItems.RAISIN, 2)).method_7947());
        assertEquals(200, player.method_6112(WildUpdateMod.RAISIN_SCENT).method_5584());

        class_2338 pos = new class_2338(0, 0, 0);
        // The dirt on the method_10095 side gives the sniffer the solid backing that
        // SculkSnifferTest shows it needs to stay placed.
        world.method_8652(pos.method_10095(), class_2246.field_10566.method_9564(), 3);
        world.method_8652(pos, WildUpdateBlocks.SCULK_SNIFFER.method_9564(), 3);
        // With only the scented player nearby, the first change is to field_28123, the same
        // outcome SculkSnifferTest gets with nobody around.
        class_5705 phase = tickUntilPhaseChanges(pos);
        assertEquals(class_5705.field_28123, phase);

        // An unscented second player stands 4 blocks from the first. After the 60-tick wait the
        // sniffer is back at field_28121, and its next change is to field_28122.
        class_3222 other = new class_3222(world);
        other.method_5814(-2, 0, 0);
        world.method_8649(other);
        world.tick(60);
        assertEquals(class_5705.field_28121, SculkSnifferBlock.getPhase(world.method_8320(pos)));
        assertEquals(class_5705.field_28122, tickUntilPhaseChanges(pos));
    }

    /**
     * Ticks up to 150 times and returns the first phase other than field_28121. fail is generic in
     * its return type, so its call can be returned here even though it throws.
     */
    private class_5705 tickUntilPhaseChanges(class_2338 pos) {
        for (int i = 0; i < 150; i++) {
            world.tick();
            class_5705 phase = SculkSnifferBlock.getPhase(world.method_8320(pos));
            if (phase != class_5705.field_28121) return phase;
        }
        return fail("the sniffer never rolled");
    }

    @Test
    void hotDogGivesASurpriseCloud() {
        floor(class_2246.field_10566, 1);
        world.method_8649(player);
        eat(player, new class_1799(WildUpdateItems.HOT_DOG));
        assertEquals(200, player.method_6112(WildUpdateMod.SURPRISE_CLOUD).method_5584());
        // Three ticks of SURPRISE_CLOUD give 300 field_11217 particles and three sounds. The first
        // particle carries the field_10446 block state and sits at the height method_23320
        // reports.
        world.tick(3);
        assertEquals(300, world.particleCount(class_2398.field_11217));
        class_1937.Particle p = world.particles.get(0);
        assertEquals(class_2246.field_10446.method_9564(), ((class_2388) p.effect()).method_10278());
        assertEquals(player.method_23320(), p.y());
        assertEquals(3, world.soundCount(class_3417.field_14983));

        // In a client world the effect plays one sound after one tick and spawns no particles. Its
        // method_37222 call passes null as the second argument.
        class_1937 client = new class_1937(true);
        class_1657 onClient = new class_1657(client);
        client.method_8649(onClient);
        onClient.method_37222(new net.minecraft.class_1293(WildUpdateMod.SURPRISE_CLOUD, 200), null);
        client.tick();
        assertEquals(1, client.soundCount(class_3417.field_14983));
        assertTrue(client.particles.isEmpty());
    }

    @Test
    void fireflyBottleReleasesAFirefly() {
        floor(class_2246.field_10566, 1);
        class_1799 bottle = new class_1799(WildUpdateItems.FIREFLY_BOTTLE);
        // Clicking (1,-1,0) on its field_11034 face releases the firefly at (2.5, -0.5, 0.5), the
        // centre of the block at (2,-1,0). The bottle is used up, one field_8469 item lands in the
        // inventory, and the sound plays at x 2.5.
        assertEquals(class_1269.field_21466, useOn(bottle, new class_2338(1, -1, 0), class_2350.field_11034));
        FireflyEntity firefly = (FireflyEntity) world.getEntities().stream().filter(e -> e instanceof FireflyEntity).findFirst().orElseThrow();
        class_243 at = firefly.method_19538();
        assertEquals(List.of(2.5, -0.5, 0.5), List.of(at.field_1352, at.field_1351, at.field_1350));
        assertTrue(bottle.method_7960());
        assertEquals(1, player.method_31548().method_18861(class_1802.field_8469));
        assertEquals(1, world.soundCount(class_3417.field_15197));
        assertEquals(2.5, world.sounds.get(0).x());
    }
}
