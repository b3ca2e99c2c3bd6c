/*
 * Tests the sculk sniffer's phase cycle. It waits in field_28121 and turns to field_28122 when an
 * unscented mob is near, waking nearby shriekers and stabbers. With nobody near, or only scented
 * mobs, it turns to field_28123 instead. field_28122 passes into field_28123 after 40 ticks, and
 * field_28123 back into field_28121 after 60. placeAgainstWall builds the usual setup, and
 * tickUntilSniffed advances the world until the phase leaves field_28121.
 */
package welnoza.wild_update.sculk;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.SculkSnifferBlock;
import welnoza.wild_update.common.block.SculkStabberBlock;
import welnoza.wild_update.common.entity.FrogEntity;
import welnoza.wild_update.common.entity.SculkShriekerBlockEntity;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;
import welnoza.wild_update.core.WildUpdateMod;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_5705;
import net.minecraft.class_5720;
import net.minecraft.class_5745;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SculkSnifferTest extends GameTestBase {

    private final class_2338 pos = class_2338.field_10980;

    private class_5705 phase() {
        return world.method_8320(pos).method_11654(SculkSnifferBlock.PHASE);
    }

    /**
     * Spawns a frog at y 0 with method_5977(true) set before it joins the world.
     */
    private FrogEntity frogAt(double x, double z) {
        FrogEntity frog = WildUpdateEntities.FROG.method_5883(world);
        frog.method_5814(x, 0, z);
        frog.method_5977(true);
        world.method_8649(frog);
        return frog;
    }

    private void placeAgainstWall() {
        floor(WildUpdateBlocks.SCULK, 5);
        world.method_8652(pos.method_10095(), class_2246.STONE.method_9564(), 3);
        placeOnTop(WildUpdateBlocks.SCULK_SNIFFER, pos);
    }

    private void tickUntilSniffed() {
        // Stops as soon as the phase changes, or after 2000 ticks if it never does, leaving the
        // assertions to catch that case.
        for (int i = 0; i < 2000 && phase() == class_5705.field_28121; i++) world.tick();
    }

    @Test
    void aMobNearbyActivatesItAndItWakesShriekersAndStabbers() {
        placeAgainstWall();
        // Against the stone on its method_10095 side, the sniffer faces field_11043, is not
        // waterlogged and gives light 3.
        assertEquals(class_2350.field_11043, world.method_8320(pos).method_11654(SculkSnifferBlock.field_11177));
        assertFalse(world.method_8320(pos).method_11654(SculkSnifferBlock.WATERLOGGED));
        assertEquals(3, world.method_8320(pos).getLuminance());
        class_2338 shriekerPos = new class_2338(-4, 0, 3);
        class_2338 stabberPos = new class_2338(3, 0, 0);
        placeOnTop(WildUpdateBlocks.SCULK_SHRIEKER, shriekerPos);
        placeOnTop(WildUpdateBlocks.SCULK_STABBER, stabberPos);
        // The frog stands about 2 blocks from the sniffer. The shrieker is at (-4,0,3) and the
        // stabber 3 blocks along +x.
        frogAt(-1.5, 1.5);

        tickUntilSniffed();
        assertEquals(class_5705.field_28122, phase());
        // Activation raises light to 6. It leaves the shrieker with at least 84 ticks, one less
        // than the 85 a delay of 5 gives in SculkShriekerTest, and emits a vibration from pos with
        // method_33136 at 5.
        assertEquals(6, world.method_8320(pos).getLuminance());
        assertTrue(((SculkShriekerBlockEntity) world.method_8321(shriekerPos)).shriekingTime >= 5 + 80 - 1);
        class_5720 vibration = ((class_5745) world.particles.get(0).effect()).method_33207();
        assertEquals(pos, vibration.method_33134());
        assertEquals(5, vibration.method_33136());
        // The stabber is STABBING 3 ticks later.
        world.tick(3);
        assertTrue(world.method_8320(stabberPos).method_11654(SculkStabberBlock.STABBING));
        // The phase holds for 39 more ticks and changes on the 40th to field_28123 with light back
        // at 3. After 60 more ticks it returns to field_28121.
        world.tick(36);
        assertEquals(class_5705.field_28122, phase());
        world.tick(1);
        assertEquals(class_5705.field_28123, phase());
        assertEquals(3, world.method_8320(pos).getLuminance());
        world.tick(59);
        assertEquals(class_5705.field_28123, phase());
        world.tick(1);
        assertEquals(class_5705.field_28121, phase());

        player.tryBreakBlock(pos);
        // Breaking drops 1 or 2 experience.
        assertTrue(world.droppedExperience >= 1 && world.droppedExperience <= 2);
    }

    @Test
    void withNobodyOrOnlyScentedMobsItCoolsDown() {
        placeAgainstWall();
        tickUntilSniffed();
        // With no mob nearby the sniff ends in field_28123, which clears after 60 ticks. A frog
        // carrying RAISIN_SCENT for 100000 gives the same result.
        assertEquals(class_5705.field_28123, phase());
        world.tick(60);
        assertEquals(class_5705.field_28121, phase());
        frogAt(-1.5, 1.5).method_6092(new class_1293(WildUpdateMod.RAISIN_SCENT, 100000));
        tickUntilSniffed();
        assertEquals(class_5705.field_28123, phase());
    }

    @Test
    void itNeedsASolidFaceBehindItAndTakesWaterIn() {
        floor(WildUpdateBlocks.SCULK, 2);
        placeOnTop(WildUpdateBlocks.SCULK_SNIFFER, pos);
        // With no solid neighbour, placeOnTop leaves air.
        assertTrue(is(pos, AIR));
        class_2338 wall = new class_2338(1, 0, 0);
        world.method_8652(wall, class_2246.STONE.method_9564(), 3);
        // Water fills pos first, so placing onto the wall's field_11039 face waterlogs the
        // sniffer, which then faces field_11034.
        world.method_8652(pos, class_2246.field_10382.method_9564(), 3);
        useOn(new class_1799(WildUpdateBlocks.SCULK_SNIFFER), wall, class_2350.field_11039);
        assertEquals(class_2350.field_11034, world.method_8320(pos).method_11654(SculkSnifferBlock.field_11177));
        assertTrue(world.method_8320(pos).method_11654(SculkSnifferBlock.WATERLOGGED));
    }
}
