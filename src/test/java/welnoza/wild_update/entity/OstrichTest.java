/*
 * Checks ostrich behaviour. An attacked ostrich takes its attacker as its target, runs a transform
 * countdown with method_5987 set, and then winds up its gun with a sound. Ostriches breed with
 * field_28656 or MANGROVE_ROOTS. In a world built with class_1937(true), the test also checks
 * which animation the controller picks and which sounds its keyframes play. ostrich() spawns one
 * with seed 0 at x in the given world.
 */
package welnoza.wild_update.entity;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.entity.OstrichEntity;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;
import welnoza.wild_update.core.WildUpdateSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import software.bernie.geckolib3.core.controller.AnimationController;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class OstrichTest extends GameTestBase {

    private OstrichEntity ostrich(class_1937 in, double x) {
        OstrichEntity ostrich = WildUpdateEntities.OSTRICH.method_5883(in);
        ostrich.method_5814(x, 0, 0);
        ostrich.method_6051().setSeed(0);
        in.method_8649(ostrich);
        return ostrich;
    }

    @Test
    void angeredOstrichTransformsWithItsAiOffThenRevsItsGun() {
        floor(class_2246.STONE, 4);
        OstrichEntity ostrich = ostrich(world, 0);
        // One hit from the player makes the player the target and gives a method_29507 value
        // between 800 and 1600. After the first tick the transform timer reads 780.
        ostrich.method_5643(class_1282.method_5511(player), 1.0F);
        world.tick();
        assertSame(player, ostrich.method_5968());
        assertTrue(ostrich.method_29507() >= 800 && ostrich.method_29507() <= 1600);
        assertEquals(780, ostrich.getTransformingTime());
        world.tick();
        assertTrue(ostrich.method_5987());
        // The timer falls by one per tick, so 778 more ticks bring it to 1 with the ostrich not
        // yet transformed. The next tick sets the transformed flag and clears method_5987.
        world.tick(778);
        assertEquals(1, ostrich.getTransformingTime());
        assertFalse(ostrich.isTransformed());
        world.tick();
        assertTrue(ostrich.isTransformed());
        assertFalse(ostrich.method_5987());
        // Gun speed starts at 1 and reads 40 after the next 39 ticks. On that tick exactly one
        // class_3417.field_14917 sound plays, and none plays before it.
        assertEquals(1, ostrich.getGunSpeed());
        world.tick(38);
        assertEquals(0, world.soundCount(class_3417.field_14917));
        world.tick();
        assertEquals(40, ostrich.getGunSpeed());
        assertEquals(1, world.soundCount(class_3417.field_14917));

        class_3222 other = new class_3222(world);
        // A hit from a second player after transforming leaves the timer at 0, so the countdown
        // does not start again.
        ostrich.method_5643(class_1282.method_5511(other), 1.0F);
        world.tick(2);
        assertEquals(0, ostrich.getTransformingTime());

        OstrichEntity loaded = WildUpdateEntities.OSTRICH.method_5883(world);
        // The timer is set to 5 before saving, so the loaded copy shows it is kept along with the
        // transformed flag and the gun speed.
        ostrich.setTransformingTime(5);
        loaded.method_5651(ostrich.method_5647(new class_2487()));
        assertTrue(loaded.isTransformed());
        assertEquals(5, loaded.getTransformingTime());
        assertEquals(ostrich.getGunSpeed(), loaded.getGunSpeed());
    }

    @Test
    void breedingItemsBreedABabyOstrich() {
        floor(class_2246.STONE, 4);
        OstrichEntity a = ostrich(world, 0), b = ostrich(world, 1);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.WHEAT));
        // Wheat is refused, field_28656 and MANGROVE_ROOTS are each accepted, and 200 ticks give
        // exactly one baby.
        assertFalse(player.interactEntity(a, class_1268.field_5808).method_23665());
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_28656));
        assertTrue(player.interactEntity(a, class_1268.field_5808).method_23665());
        player.method_6122(class_1268.field_5808, new class_1799(WildUpdateBlocks.MANGROVE_ROOTS));
        assertTrue(player.interactEntity(b, class_1268.field_5808).method_23665());
        world.tick(200);
        assertEquals(1, world.getEntities().stream().filter(e -> e instanceof OstrichEntity o && o.method_6109()).count());
    }

    @Test
    @SuppressWarnings("unchecked")
    void controllerPicksTheAnimationAndSoundKeyframesPlay() {
        // The world built with class_1937(true), held as client, records each played sound in its
        // sounds list.
        class_1937 client = new class_1937(true);
        OstrichEntity ostrich = ostrich(client, 0);
        // The controller named "controller" is read from the animation data under key 0.
        AnimationController<OstrichEntity> controller = (AnimationController<OstrichEntity>) ostrich.getFactory().getOrCreateAnimationData(0).getAnimationControllers().get("controller");
        String[] expected = {"animation.ostrich.ambient", "animation.ostrich.moving", "animation.ostrich.ambient_transformed",
                "animation.ostrich.moving_transformed", "animation.ostrich.transform", "animation.ostrich.transform"};
        // Each step sets transformed from i 2 on and a timer of 10 from i 4 on, and passes moving
        // on odd i. This gives idle and moving pairs for the normal and transformed states, while
        // a timer above 0 picks transform whether moving or not.
        for (int i = 0; i < 6; i++) {
            ostrich.setTransformed(i >= 2);
            ostrich.setTransformingTime(i >= 4 ? 10 : 0);
            controller.process(i % 2 == 1, 0.0F);
            assertEquals(expected[i], controller.getCurrentAnimation().getAnimationNames().get(0));
        }
        // Of the four keyframes, clank, hatch and drill each play their own sound and other plays
        // nothing, so three sounds are recorded in order.
        for (String keyframe : new String[] {"clank", "hatch", "drill", "other"}) controller.playSoundKeyframe(keyframe);
        assertEquals(3, client.sounds.size());
        assertSame(WildUpdateSounds.ENTITY_OSTRICH_CLANK, client.sounds.get(0).sound());
        // The clank sound's pitch falls between 1.0 and 1.25.
        assertTrue(client.sounds.get(0).pitch() >= 1.0F && client.sounds.get(0).pitch() <= 1.25F);
        assertSame(WildUpdateSounds.ENTITY_OSTRICH_HATCH, client.sounds.get(1).sound());
        assertSame(WildUpdateSounds.ENTITY_OSTRICH_DRILL, client.sounds.get(2).sound());
    }
}
