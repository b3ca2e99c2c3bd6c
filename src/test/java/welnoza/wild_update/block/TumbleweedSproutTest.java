/*
 * Checks that a tumbleweed sprout planted at pos ages through random ticks only in enough light,
 * or through repeated uses of class_1802.field_8324. Once it is past age 2, the sprout leaves air
 * behind and a TumbleweedEntity takes its place. Both tests build on the GameTestBase helpers
 * (floor, placeOnTop, useOn, is) and the shared world, and they read the age through age().
 */
package welnoza.wild_update.block;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.entity.TumbleweedEntity;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.wild_update.common.block.TumbleweedSproutBlock.AGE;
import static welnoza.wild_update.core.WildUpdateBlocks.TUMBLEWEED_SPROUT;

class TumbleweedSproutTest extends GameTestBase {

    private final class_2338 pos = new class_2338(3, 0, -2);

    /**
     * Reads AGE from whatever sits at pos, so it only works while the sprout is still there; once
     * the sprout becomes an entity, pos holds air.
     */
    private int age() {
        return world.method_8320(pos).method_11654(AGE);
    }

    @Test
    void sproutGrowsInLightAndBecomesATumbleweed() {
        floor(class_2246.SAND, 3);
        placeOnTop(TUMBLEWEED_SPROUT, pos);
        assertEquals(0, age());
        // Light 8 leaves the age at 0 and light 9 raises it, so the growth threshold lies between
        // these two levels.
        world.lightLevel = 8;
        world.randomTick(pos);
        assertEquals(0, age());
        world.lightLevel = 9;
        world.randomTick(pos);
        assertEquals(1, age());
        world.randomTick(pos);
        assertEquals(2, age());
        assertTrue(world.getEntities().isEmpty());
        // At age 2 the third tick does not raise the age; it removes the block and spawns the
        // entity instead.
        world.randomTick(pos);
        assertTrue(is(pos, AIR));
        TumbleweedEntity tumbleweed = (TumbleweedEntity) world.getEntities().get(0);
        // The entity is placed at the centre of the block in x and z (3 + 0.5 and -2 + 0.5) and at
        // y 0.
        assertArrayEquals(new double[]{3.5, 0, -1.5}, new double[]{tumbleweed.method_23317(), tumbleweed.method_23318(), tumbleweed.method_23321()});
        // Only a range is checked for the entity's turn, so the test does not fix its exact value.
        assertTrue(tumbleweed.method_36454() >= -180 && tumbleweed.method_36454() <= 180);
    }

    @Test
    void sproutTakesSandOrDirtAndGrowsWithBoneMeal() {
        floor(class_2246.STONE, 3);
        // On stone the placement returns class_1269.field_5814 and nothing is placed.
        assertEquals(class_1269.field_5814, placeOnTop(TUMBLEWEED_SPROUT, pos));
        // Swapping the block under pos for class_2246.field_10566 lets the second placement
        // succeed.
        world.method_8652(pos.method_10074(), class_2246.field_10566.method_9564(), 3);
        placeOnTop(TUMBLEWEED_SPROUT, pos);
        // Two uses of field_8324 raise the age from 0 to 2, and a third use turns the sprout into
        // an entity, as the third random tick does.
        for (int i = 0; i < 2; i++) useOn(new class_1799(class_1802.field_8324), pos, class_2350.field_11043);
        assertEquals(2, age());
        useOn(new class_1799(class_1802.field_8324), pos, class_2350.field_11043);
        assertTrue(is(pos, AIR));
        assertInstanceOf(TumbleweedEntity.class, world.getEntities().get(0));
    }
}
