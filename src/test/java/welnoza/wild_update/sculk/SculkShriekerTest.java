/*
 * Tests the sculk shrieker block entity. activate starts a timed shriek, each shriek raises
 * activations by one, and a count reached on a sculk floor can spawn one warden, after which the
 * count resets. The count falls back to zero when idle, and the state round-trips through save and
 * load. The geckolib controller follows the shriek, and a client world shows SHRIEK particles only
 * while SHRIEKING is set. shrieker() and shrieking() re-read the world on every call.
 */
package welnoza.wild_update.sculk;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.client.WildUpdateClient;
import welnoza.wild_update.common.block.SculkShriekerBlock;
import welnoza.wild_update.common.entity.SculkShriekerBlockEntity;
import welnoza.wild_update.common.entity.WardenEntity;
import welnoza.wild_update.core.WildUpdateBlocks;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_5745;

import java.util.List;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;

import static org.junit.jupiter.api.Assertions.*;

class SculkShriekerTest extends GameTestBase {

    private final class_2338 pos = class_2338.field_10980;
    private final class_2338 sensor = new class_2338(3, 0, 4);

    private SculkShriekerBlockEntity shrieker() {
        return (SculkShriekerBlockEntity) world.method_8321(pos);
    }

    private boolean shrieking() {
        return world.method_8320(pos).method_11654(SculkShriekerBlock.SHRIEKING);
    }

    private List<WardenEntity> wardens() {
        return world.getEntities().stream().filter(e -> e instanceof WardenEntity).map(e -> (WardenEntity) e).toList();
    }

    @Test
    void theThirdShriekSpawnsAWardenOnASculkPad() {
        floor(WildUpdateBlocks.SCULK, 4);
        placeOnTop(WildUpdateBlocks.SCULK_SHRIEKER, pos);
        // activate(5, ...) sets shriekingTime to 85, the 5 given plus 80, and at once plays one
        // sound and one VIBRATION particle.
        shrieker().activate(5, sensor);
        assertEquals(85, shrieker().shriekingTime);
        assertEquals(1, world.soundCount(class_3417.field_33435));
        assertEquals(1, world.particleCount(class_5745.VIBRATION));
        // Traced tick by tick, SHRIEKING turns on at tick 5 and activations becomes 1 at tick 6.
        // SHRIEKING stays on through tick 84 and goes off at tick 85, with shriekingTime back at
        // 0.
        world.tick(4);
        assertFalse(shrieking());
        world.tick(1);
        assertTrue(shrieking());
        assertEquals(0, shrieker().activations);
        world.tick(1);
        assertEquals(1, shrieker().activations);
        world.tick(78);
        assertTrue(shrieking());
        world.tick(1);
        assertFalse(shrieking());
        assertEquals(0, shrieker().shriekingTime);

        // A second shriek with a delay of 0 ends within 90 ticks and brings activations to 2
        // without a warden.
        shrieker().activate(0, sensor);
        world.tick(90);
        assertEquals(2, shrieker().activations);
        assertTrue(wardens().isEmpty());
        // Keeps shrieking for up to 20 more cycles and stops at the first warden, so the test does
        // not depend on which cycle spawns it.
        for (int i = 0; i < 20 && wardens().isEmpty(); i++) {
            shrieker().activate(0, sensor);
            world.tick(90);
        }
        assertEquals(1, wardens().size());
        // After the spawn the count is back to 0, and the warden is emerging at y 0.0 on a SCULK
        // block. Its EMERGING_TIME is compared against 340 less one 90-tick cycle.
        assertEquals(0, shrieker().activations);
        WardenEntity warden = wardens().get(0);
        assertTrue(warden.isEmerging());
        assertEquals(340 - 90, warden.method_5841().method_12789(WardenEntity.EMERGING_TIME));
        assertEquals(0.0, warden.method_23318());
        assertTrue(is(warden.method_24515().method_10074(), WildUpdateBlocks.SCULK));

        // Four more shrieks with a warden present add no second warden, and the count climbs to at
        // least 3.
        for (int i = 0; i < 4; i++) {
            shrieker().activate(0, sensor);
            world.tick(90);
        }
        assertEquals(1, wardens().size());
        assertTrue(shrieker().activations >= 3);
    }

    @Test
    void noSculkPadNoWardenAndTheCountDecaysWhenIdle() {
        floor(net.minecraft.class_2246.field_10566, 4);
        placeOnTop(WildUpdateBlocks.SCULK_SHRIEKER, pos);
        // On a dirt floor getWardenSpawnPos is null. 2000 idle ticks bring a count of 2 back to 0,
        // and even a count of 5 plus another shriek spawns nothing.
        assertNull(shrieker().getWardenSpawnPos());
        shrieker().activations = 2;
        world.tick(2000);
        assertEquals(0, shrieker().activations);
        shrieker().activations = 5;
        shrieker().activate(0, sensor);
        world.tick(90);
        assertTrue(wardens().isEmpty());
    }

    @Test
    void brokenItDropsExperienceAndItsStateShowsOnTheClientAndInItsAnimation() {
        floor(WildUpdateBlocks.SCULK, 0);
        placeOnTop(WildUpdateBlocks.SCULK_SHRIEKER, pos);
        // One tick after activate(0, ...), the copy made through method_38244 and method_11014
        // holds shriekingTime 79 and activations 1.
        shrieker().activate(0, sensor);
        world.tick(1);
        SculkShriekerBlockEntity loaded = new SculkShriekerBlockEntity(pos, world.method_8320(pos));
        loaded.method_11014(shrieker().method_38244());
        assertEquals(79, loaded.shriekingTime);
        assertEquals(1, loaded.activations);

        // process returns CONTINUE with the shriek animation while shrieking, and STOP once the
        // remaining 80 ticks have passed.
        AnimationController<?> controller = shrieker().getFactory().getOrCreateAnimationData(0).getAnimationControllers().get("controller");
        assertEquals(PlayState.CONTINUE, controller.process(false, 0));
        assertEquals(List.of("animation.sculk_shrieker.shriek"), controller.getCurrentAnimation().getAnimationNames());
        world.tick(80);
        assertEquals(PlayState.STOP, controller.process(false, 0));

        player.tryBreakBlock(pos);
        // Breaking drops 1 or 2 experience.
        assertTrue(world.droppedExperience >= 1 && world.droppedExperience <= 2);

        class_1937 client = new class_1937(true);
        client.method_8652(pos, WildUpdateBlocks.SCULK_SHRIEKER.method_9564(), 3);
        // In a client world, 8 ticks give no SHRIEK particles in the default state and 2 with
        // SHRIEKING set.
        client.tick(8);
        assertEquals(0, client.particleCount(WildUpdateClient.SHRIEK));
        client.method_8652(pos, WildUpdateBlocks.SCULK_SHRIEKER.method_9564().method_11657(SculkShriekerBlock.SHRIEKING, true), 3);
        client.tick(8);
        assertEquals(2, client.particleCount(WildUpdateClient.SHRIEK));
    }
}
