/*
 * Checks frog and tadpole behaviour in the shared test world. It covers the type picked from the
 * biome at spawn, poison frogs shooting potion arrows, and the mouth timer around eating a
 * firefly. It also covers breeding with firefly bottles, tadpoles in and out of water, and the
 * tadpole bucket. frog() seeds each new entity's random source with 0 so its ticks repeat from run
 * to run, and one test saves and reloads a frog to check which fields persist.
 */
package welnoza.wild_update.entity;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.entity.FireflyEntity;
import welnoza.wild_update.common.entity.FrogEntity;
import welnoza.wild_update.common.entity.FrogEntity.FrogType;
import welnoza.wild_update.core.WildUpdateEntities;
import welnoza.wild_update.core.WildUpdateItems;

import net.minecraft.class_1268;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1847;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_3730;
import net.minecraft.class_5485;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FrogTest extends GameTestBase {

    /**
     * The seed is fixed and the tadpole flag is set through method_7217 before the entity is
     * added, so its later ticks start from the same random state.
     */
    private FrogEntity frog(double x, double y, double z, boolean tadpole) {
        FrogEntity frog = WildUpdateEntities.FROG.method_5883(world);
        frog.method_5814(x, y, z);
        frog.method_6051().setSeed(0);
        frog.method_7217(tadpole);
        world.method_8649(frog);
        return frog;
    }

    /**
     * Builds a biome with the given temperature and downfall, optionally adds it to
     * class_6908.field_36516, and makes it world.biome. It then returns the type of a frog spawned
     * at the origin.
     */
    private FrogType spawnIn(float temperature, float downfall, boolean poisonTag) {
        class_1959 biome = new class_1959(temperature, downfall, new class_5485.class_5495().method_30987());
        if (poisonTag) class_6908.field_36516.add(biome);
        world.biome = class_6880.method_40223(biome);
        return WildUpdateEntities.FROG.method_5894(world, null, null, class_2338.field_10980, class_3730.field_16473, true, false).getFrogType();
    }

    @Test
    void spawnedFrogTakesItsTypeFromTheBiomeAndAGrownTadpoleRepicksIt() {
        // At temperature 2 with downfall 0, the tag alone decides between POISON and TROPICAL.
        // Downfall 0.9, or the mild 0.8 and 0.4 pair, gives SWAMP, and temperature 0 gives SNOWY.
        assertEquals(FrogType.POISON, spawnIn(2.0F, 0.0F, true));
        assertEquals(FrogType.TROPICAL, spawnIn(2.0F, 0.0F, false));
        assertEquals(FrogType.SWAMP, spawnIn(2.0F, 0.9F, false));
        assertEquals(FrogType.SWAMP, spawnIn(0.8F, 0.4F, false));
        assertEquals(FrogType.SNOWY, spawnIn(0.0F, 0.5F, false));

        // The last biome set is the one at temperature 0, so the tadpole that grows up here
        // re-picks SNOWY over its TROPICAL type.
        FrogEntity tadpole = frog(3, 0, 3, true);
        tadpole.setFrogType(FrogType.TROPICAL);
        // An age of -1 is one tick from grown, so a single tick makes it an adult.
        tadpole.method_5614(-1);
        world.tick();
        assertFalse(tadpole.method_6109());
        assertEquals(FrogType.SNOWY, tadpole.getFrogType());
    }

    @Test
    void adultPoisonFrogShootsPoisonArrowsUpward() {
        floor(class_2246.STONE, 3);
        FrogEntity tadpole = frog(2, 0, 2, true);
        tadpole.setFrogType(FrogType.POISON);
        // After 100 ticks a poison tadpole has shot nothing, and the world still holds only the
        // tadpole.
        world.tick(100);
        assertEquals(1, world.getEntities().size());
        FrogEntity frog = frog(0, 0, 0, false);
        frog.setFrogType(FrogType.POISON);
        class_1667 arrow = null;
        // This waits up to 200 ticks for the adult to shoot, and the first arrow found is the one
        // checked.
        for (int i = 0; i < 200 && arrow == null; i++) {
            world.tick();
            arrow = world.getEntities().stream().filter(e -> e instanceof class_1667).map(e -> (class_1667) e).findFirst().orElse(null);
        }
        assertNotNull(arrow);
        assertEquals(class_1847.field_8982, arrow.getPotion());
        // The arrow starts at the frog's x, 0.75 above the frog, and rises at 0.5 * cos(0.5),
        // about 0.439.
        assertEquals(frog.method_23318() + 0.75, arrow.method_23318(), 1e-9);
        assertEquals(0.5 * Math.cos(0.5F), arrow.method_18798().field_1351, 1e-6);
        assertEquals(frog.method_23317(), arrow.method_23317(), 1e-9);
    }

    @Test
    void frogOpensItsMouthBeforeBitingAFireflyAndClosesItAfter() {
        floor(class_2246.STONE, 4);
        FrogEntity frog = frog(0, 0, 0, false);
        FireflyEntity firefly = WildUpdateEntities.FIREFLY.method_5883(world);
        firefly.method_5814(1, 0, 0);
        firefly.method_5977(true);
        world.method_8649(firefly);
        // This ticks until the frog starts its mouth timer, for up to 400 ticks; reading 9 at that
        // point shows the timer starts at 9.
        for (int i = 0; i < 400 && frog.getMouthTicks() == 0; i++) world.tick();
        assertSame(firefly, frog.method_5968());
        assertEquals(9, frog.getMouthTicks());
        // After 9 more ticks the mouth is open but the firefly is still at health 1; the bite
        // lands on the following tick.
        world.tick(9);
        assertTrue(frog.isMouthOpen());
        assertEquals(1.0F, firefly.method_6032());
        world.tick();
        assertTrue(firefly.method_29504());
        // After the bite the timer goes negative and reaches -9, and the mouth stays open until
        // the timer climbs back to 0 over 9 ticks.
        for (int i = 0; i < 10 && frog.getMouthTicks() >= 0; i++) world.tick();
        assertEquals(-9, frog.getMouthTicks());
        assertTrue(frog.isMouthOpen());
        world.tick(9);
        assertFalse(frog.isMouthOpen());
        assertEquals(0, frog.getMouthTicks());
    }

    @Test
    void fireflyBottleBreedsFrogsAndGivesBackAGlassBottle() {
        floor(class_2246.STONE, 4);
        FrogEntity a = frog(0, 0, 0, false), b = frog(1, 0, 0, false);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.WHEAT));
        // Wheat is refused, while a firefly bottle is accepted and replaced in hand by a glass
        // bottle.
        assertFalse(player.interactEntity(a, class_1268.field_5808).method_23665());
        player.method_6122(class_1268.field_5808, new class_1799(WildUpdateItems.FIREFLY_BOTTLE));
        assertTrue(player.interactEntity(a, class_1268.field_5808).method_23665());
        assertSame(class_1802.field_8469, player.method_6047().method_7909());
        player.method_31549().field_7477 = true;
        // With field_7477 set, the firefly bottle is not used up, so the stack still holds one.
        player.method_6122(class_1268.field_5808, new class_1799(WildUpdateItems.FIREFLY_BOTTLE));
        player.interactEntity(b, class_1268.field_5808);
        assertEquals(1, player.method_6047().method_7947());
        assertSame(WildUpdateItems.FIREFLY_BOTTLE, player.method_6047().method_7909());
        // 200 ticks give the two fed frogs time to produce exactly one young frog.
        world.tick(200);
        assertEquals(1, world.getEntities().stream().filter(e -> e instanceof FrogEntity f && f.method_6109()).count());
    }

    @Test
    void tadpoleHoversInWaterAndRunsOutOfAirOnLand() {
        floor(class_2246.STONE, 6);
        // A 3x3x3 block of water (x and z from -1 to 1, y from 0 to 2) holds the swimmer, while
        // the walker stands on bare stone at (4.5, 0, 4.5).
        for (int x = -1; x <= 1; x++) for (int y = 0; y < 3; y++) for (int z = -1; z <= 1; z++) {
            world.method_8652(new class_2338(x, y, z), class_2246.field_10382.method_9564(), 3);
        }
        FrogEntity swimmer = frog(0.5, 1, 0.5, true);
        // Reseeding the swimmer with 1 fixes its own random path.
        swimmer.method_6051().setSeed(1);
        FrogEntity walker = frog(4.5, 0, 4.5, true);
        world.tick(10);
        // In water, the swimmer holds y 1 with its full air of 300 over 10 ticks.
        assertEquals(1.0, swimmer.method_23318(), 1e-9);
        assertEquals(300, swimmer.method_5669());
        // Steering the swimmer toward y 2.5 lifts it above 1.01 within 5 ticks.
        swimmer.method_5942().method_6337(0.5, 2.5, 0.5, 1.0);
        world.tick(5);
        assertTrue(swimmer.method_23318() > 1.01, "" + swimmer.method_23318());
        // On land, air drops by one per tick from 300: it is 285 after these 15 ticks and reaches
        // 0 after 285 more.
        assertEquals(285, walker.method_5669());
        world.tick(285);
        assertEquals(0, walker.method_5669());
        // At 0 air the walker loses 2 health every 20 ticks, going from 8 to 6 to 4.
        assertEquals(8.0F, walker.method_6032());
        world.tick(20);
        assertEquals(6.0F, walker.method_6032());
        world.tick(20);
        assertEquals(4.0F, walker.method_6032());
    }

    @Test
    void waterBucketTakesATadpoleAndTheTadpoleBucketLetsOneOut() {
        floor(class_2246.STONE, 3);
        FrogEntity tadpole = frog(0, 0, 0, true);
        // Health is set to 5 so it can be traced into the bucket and back out again.
        tadpole.method_6033(5.0F);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.WATER_BUCKET));
        assertTrue(player.interactEntity(tadpole, class_1268.field_5808).method_23665());
        assertTrue(tadpole.method_31481());
        class_1799 bucket = player.method_6047();
        assertSame(WildUpdateItems.TADPOLE_BUCKET, bucket.method_7909());

        // Using the bucket on top of (2, -1, 2) releases the tadpole in the block above, at (2, 0,
        // 2).
        useOn(bucket, new class_2338(2, -1, 2), class_2350.field_11036);
        FrogEntity released = (FrogEntity) world.getEntities().stream().filter(e -> e instanceof FrogEntity).findFirst().orElseThrow();
        assertEquals(new class_2338(2, 0, 2), released.method_24515());
        // The released tadpole has method_6453 set, a method_5618 of -24000, and its old health of
        // 5.
        assertTrue(released.method_6453());
        assertEquals(-24000, released.method_5618());
        assertEquals(5.0F, released.method_6032());

        // Type, mouth ticks and the mouth-open flag are set to non-default values, so the loaded
        // copy proves each one is saved.
        released.setFrogType(FrogType.POISON);
        released.setMouthTicks(-3);
        released.setMouthOpen(true);
        FrogEntity loaded = WildUpdateEntities.FROG.method_5883(world);
        loaded.method_5651(released.method_5647(new class_2487()));
        assertEquals(FrogType.POISON, loaded.getFrogType());
        assertEquals(-3, loaded.getMouthTicks());
        assertTrue(loaded.isMouthOpen());
        assertTrue(loaded.method_6453());
    }
}
