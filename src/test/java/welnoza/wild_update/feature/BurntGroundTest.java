/*
 * Checks that fire turns dirt-like ground into ASHEN_DIRT only in biomes added to
 * class_6908.field_36515, and that burning grass sets more fires nearby. burn() puts fire on
 * class_2338.field_10980, just above GROUND, and runs 40 ticks. tagBiome() builds a biome, adds it
 * to that set and makes it the world's biome. It must be called before burning for the change to
 * happen.
 */
package welnoza.wild_update.feature;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.core.WildUpdateBlocks;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_5485;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BurntGroundTest extends GameTestBase {

    private static final class_2338 GROUND = new class_2338(0, -1, 0);

    /** Lights a fire above the ground and lets it try to spread once. */
    private void burn() {
        world.method_8652(class_2338.field_10980, class_2246.field_10036.method_9564(), 3);
        world.tick(40);
    }

    private void tagBiome() {
        // The biome is built with temperature 2.0, downfall 0.0 and no features.
        class_1959 biome = new class_1959(2.0F, 0.0F, new class_5485.class_5495().method_30987());
        class_6908.field_36515.add(biome);
        world.biome = class_6880.method_40223(biome);
    }

    @Test
    void burntGrassBecomesAshenDirtInTheTaggedBiomesAndSetsFireAround() {
        tagBiome();
        floor(class_2246.field_10219, 3);
        burn();
        assertTrue(is(GROUND, WildUpdateBlocks.ASHEN_DIRT));
        int fires = 0;
        // This scans a 7x5x7 box around the first fire and skips that fire itself.
        for (class_2338 p : class_2338.method_10094(-3, -2, -3, 3, 2, 3)) {
            if (!p.equals(class_2338.field_10980) && is(p, class_2246.field_10036)) {
                fires++;
                // Each new fire must be at y 0 with x and z in -2..1, standing on grass that is
                // still field_10219.
                assertTrue(p.method_10264() == 0 && p.method_10263() >= -2 && p.method_10263() <= 1 && p.method_10260() >= -2 && p.method_10260() <= 1, "fire at " + p);
                assertTrue(is(p.method_10074(), class_2246.field_10219), "fire at " + p);
            }
        }
        // Some fires but fewer than 15 must appear, so spreading is partial.
        assertTrue(fires > 0 && fires < 15, fires + " fires");
    }

    @Test
    void eachDirtLikeGroundBurnsToAshenDirtOnlyInTheTaggedBiomes() {
        floor(class_2246.SAND, 3);
        burn();
        // Outside the tagged biome, sand is unchanged and field_10520 ends up as field_10566, not
        // ASHEN_DIRT.
        assertTrue(is(GROUND, class_2246.SAND));
        world.method_8652(GROUND, class_2246.field_10520.method_9564(), 3);
        world.tick(40);
        assertTrue(is(GROUND, class_2246.field_10566));
        tagBiome();
        // Each of these five ground blocks is burnt in turn on the same spot, with 40 ticks each,
        // and must become ASHEN_DIRT.
        for (class_2248 ground : new class_2248[]{class_2246.field_10566, class_2246.field_10520, class_2246.field_10194, class_2246.field_28685, class_2246.field_10253}) {
            world.method_8652(GROUND, ground.method_9564(), 3);
            world.tick(40);
            assertTrue(is(GROUND, WildUpdateBlocks.ASHEN_DIRT), ground + " burnt");
        }
        world.method_8652(GROUND, class_2246.SAND.method_9564(), 3);
        world.tick(40);
        assertTrue(is(GROUND, class_2246.SAND));
        // Only one scheduled block tick remains, which shows that burning on sand set no fire
        // around it.
        assertEquals(1, world.scheduledBlockTicks.size()); // no fire was set around
    }
}
