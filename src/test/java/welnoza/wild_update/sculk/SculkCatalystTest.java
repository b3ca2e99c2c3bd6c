/*
 * Tests the sculk catalyst block and its block entity. A death nearby starts a bloom that sets
 * BLOOMING, counts down bloomTimer and spreads sculk until bloomsLeft reaches zero, and this state
 * survives a save and load. The tests also cover experience and item drops on breaking, soul
 * particles in a client world, and which ground canPlaceSculkAt accepts. catalyst() re-reads the
 * block entity at the origin on every call, so it sees the current one.
 */
package welnoza.wild_update.sculk;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.client.WildUpdateClient;
import welnoza.wild_update.common.block.SculkCatalystBlock;
import welnoza.wild_update.common.entity.FrogEntity;
import welnoza.wild_update.common.entity.SculkCatalystBlockEntity;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SculkCatalystTest extends GameTestBase {

    private final class_2338 pos = class_2338.field_10980;

    private SculkCatalystBlockEntity catalyst() {
        return (SculkCatalystBlockEntity) world.method_8321(pos);
    }

    @Test
    void aMobDyingNearTheCatalystBloomsAndGrowsSculk() {
        floor(class_2246.field_10566, 8);
        placeOnTop(WildUpdateBlocks.SCULK_CATALYST, pos);
        // The frog stands 4 blocks towards +x from the catalyst's centre and the player 4 towards
        // -x, and method_5768 is then called on both.
        FrogEntity frog = WildUpdateEntities.FROG.method_5883(world);
        frog.method_5814(4.5, 0, 0.5);
        world.method_8649(frog);
        player.method_5814(-3.5, 0, 0.5);
        world.method_8649(player);
        frog.method_5768();
        player.method_5768();

        // After 20 ticks the frog is removed with field_6213 at 19, bloomTimer is 19, BLOOMING is
        // set, and exactly one sound has played.
        world.tick(20);
        assertTrue(frog.method_31481());
        assertEquals(19, frog.field_6213);
        assertEquals(1, world.soundCount(class_3417.field_23060));
        assertEquals(19, catalyst().bloomTimer);
        assertTrue(world.method_8320(pos).method_11654(SculkCatalystBlock.BLOOMING));

        // BLOOMING clears as the remaining 19 timer ticks run out. The next 100 ticks use up
        // bloomsLeft and leave sculk somewhere in the 17 by 3 by 17 box around the catalyst.
        world.tick(19);
        assertFalse(world.method_8320(pos).method_11654(SculkCatalystBlock.BLOOMING));
        world.tick(100);
        assertEquals(0, catalyst().bloomsLeft);
        int sculk = 0;
        for (class_2338 p : class_2338.method_10094(-8, -1, -8, 8, 1, 8)) {
            if (is(p, WildUpdateBlocks.SCULK)) sculk++;
        }
        assertTrue(sculk > 0);

        // Writes 3 into the live entity and copies its method_38244 output into a fresh one to
        // check that bloomsLeft round-trips. bloomSpreadChance is expected to be 2.5F on the copy.
        catalyst().bloomsLeft = 3;
        SculkCatalystBlockEntity loaded = new SculkCatalystBlockEntity(pos, world.method_8320(pos));
        loaded.method_11014(catalyst().method_38244());
        assertEquals(3, loaded.bloomsLeft);
        assertEquals(2.5F, loaded.bloomSpreadChance);

        player.tryBreakBlock(pos);
        // Breaking by hand drops between 5 and 9 experience, and the message shows the value if it
        // falls outside.
        assertTrue(world.droppedExperience >= 5 && world.droppedExperience <= 9, "xp " + world.droppedExperience);
    }

    @Test
    void silkTouchDropsNoExperienceAndOnlyABloomingCatalystShowsSouls() {
        floor(class_2246.field_10566, 1);
        placeOnTop(WildUpdateBlocks.SCULK_CATALYST, pos);
        // An IRON_AXE carrying field_9099 at level 1 yields no experience, and the first entity is
        // the catalyst's own item.
        class_1799 tool = new class_1799(class_1802.IRON_AXE);
        tool.method_7978(class_1893.field_9099, 1);
        player.method_6122(net.minecraft.class_1268.field_5808, tool);
        player.tryBreakBlock(pos);
        assertEquals(0, world.droppedExperience);
        assertTrue(((class_1542) world.getEntities().get(0)).method_6983().method_31574(WildUpdateBlocks.SCULK_CATALYST.method_8389()));

        // In a client world, soul particles appear over 100 ticks only once the state has BLOOMING
        // set to true.
        class_1937 client = new class_1937(true);
        client.method_8652(pos, WildUpdateBlocks.SCULK_CATALYST.method_9564(), 3);
        client.tick(100);
        assertEquals(0, client.particleCount(WildUpdateClient.SCULK_SOUL));
        client.method_8652(pos, WildUpdateBlocks.SCULK_CATALYST.method_9564().method_11657(SculkCatalystBlock.BLOOMING, true), 3);
        client.tick(100);
        assertTrue(client.particleCount(WildUpdateClient.SCULK_SOUL) > 0);
    }

    @Test
    void sculkIsNeverPlacedWhereCanPlaceSculkAtRefuses() {
        // hardnessOne is a fresh class_2248 built with method_9632(1.0F), so the column holds five
        // different blocks.
        class_2248 hardnessOne = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F));
        class_2248[] column = {class_2246.STONE, class_2246.OBSIDIAN, hardnessOne, WildUpdateBlocks.SCULK, class_2246.field_10566};
        for (int i = 0; i < column.length; i++) world.method_8652(new class_2338(i, 0, 0), column[i].method_9564(), 3);
        // Stone covers x 0 and the catalyst sits on x 4. Only the dirt at x 4 is accepted, even
        // with the catalyst on top, while stone, obsidian, hardnessOne and sculk are refused.
        world.method_8652(new class_2338(0, 1, 0), class_2246.STONE.method_9564(), 3);
        world.method_8652(new class_2338(4, 1, 0), WildUpdateBlocks.SCULK_CATALYST.method_9564(), 3);
        boolean[] expected = {false, false, false, false, true};
        for (int i = 0; i < column.length; i++) {
            assertEquals(expected[i], SculkCatalystBlockEntity.canPlaceSculkAt(world, new class_2338(i, 0, 0)), column[i].toString());
        }
    }
}
