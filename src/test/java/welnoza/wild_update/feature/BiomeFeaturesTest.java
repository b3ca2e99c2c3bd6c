/*
 * Checks how the mod's placed features join the game's own biome feature lists, and that each one
 * generates. biome() runs one or more of the game's default feature methods on a fresh settings
 * builder and makes the result the world's only biome. generate() then tries a placed feature a
 * given number of times from a fixed corner with a seeded random. The tests compare feature lists
 * per generation step, place blocks through the features, and find them with TreesTest.find.
 */
package welnoza.wild_update.feature;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.MangroveRootsBlock;
import welnoza.wild_update.core.WildUpdateBlocks;

import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2893;
import net.minecraft.class_3864;
import net.minecraft.class_5485;
import net.minecraft.class_6796;
import net.minecraft.class_6819;
import net.minecraft.class_6880;

import org.junit.jupiter.api.Test;

import static welnoza.wild_update.core.WildUpdateFeatures.*;
import static org.junit.jupiter.api.Assertions.*;

class BiomeFeaturesTest extends GameTestBase {

    /**
     * These are the two generation steps whose lists are compared: vegetation and ores.
     */
    private static final class_2893.class_2895 VEGETATION = class_2893.class_2895.field_13178;
    private static final class_2893.class_2895 ORES = class_2893.class_2895.field_13176;

    /** The biome built by the game's default feature method, made the world's biome. */
    private class_5485 biome(Consumer<class_5485.class_5495> defaults) {
        // Each call starts a new builder, so features added by an earlier call do not carry over.
        class_5485.class_5495 builder = new class_5485.class_5495();
        defaults.accept(builder);
        class_5485 settings = builder.method_30987();
        // The biome is replaced on every call, with temperature 0.8 and downfall 0.4 passed to the
        // class_1959 constructor.
        world.biome = class_6880.method_40223(new class_1959(0.8F, 0.4F, settings));
        return settings;
    }

    /** Generates the placed feature from the chunk corner (-8, -8), as often as the game would in that many chunks. */
    private int generate(class_6880<class_6796> feature, int times) {
        // A new Random with seed 1 on each call gives the same count for the same world and
        // feature.
        Random random = new Random(1);
        int placed = 0;
        for (int i = 0; i < times; i++) {
            // Every try uses the same origin (-8, 0, -8). A try counts only when method_39644
            // returns true.
            if (feature.comp_349().method_39644(world, random, new class_2338(-8, 0, -8))) placed++;
        }
        return placed;
    }

    @Test
    void desertVegetationGetsThePalmAfterTheGamesOwn() {
        // The order matters: the game's PATCH_DEAD_BUSH comes first and the palm second.
        assertEquals(List.of(class_6819.PATCH_DEAD_BUSH, PALM_TREE_PLACED_FEATURE), biome(class_3864::method_16987).getFeatures(VEGETATION));
        floor(class_2246.SAND, 8);
        assertTrue(generate(PALM_TREE_PLACED_FEATURE, 200) > 0);
        assertFalse(TreesTest.find(world, WildUpdateBlocks.PALM_LOG, 8).isEmpty());
    }

    @Test
    void savannaTreesGetTheBaobabAfterTheGamesOwn() {
        assertEquals(List.of(class_6819.TREES_SAVANNA, BAOBAB_TREE_PLACED_FEATURE), biome(class_3864::method_17023).getFeatures(VEGETATION));
        floor(class_2246.field_10219, 8);
        assertTrue(generate(BAOBAB_TREE_PLACED_FEATURE, 200) > 0);
        List<class_2338> logs = TreesTest.find(world, WildUpdateBlocks.BAOBAB_LOG, 8);
        // At least 12 logs must be at y 0: the 4 main columns and the 8 outer columns that
        // fourBaobabSaplingsGrowIntoABaobab checks.
        assertTrue(logs.stream().filter(p -> p.method_10264() == 0).count() >= 4 + 8, "baobab of " + logs.size() + " logs");
    }

    @Test
    void swampFeaturesGetTheMangroveAndTheMudDiskBeforeTheGamesOwn() {
        class_5485 swamp = biome(class_3864::method_16972);
        // In the swamp the mangrove comes before the game's TREES_SWAMP, and the mud disk is the
        // only entry in the ores step.
        assertEquals(List.of(MANGROVE_TREE_PLACED_FEATURE, class_6819.TREES_SWAMP), swamp.getFeatures(VEGETATION));
        assertEquals(List.of(DISK_MUD_PLACED_FEATURE), swamp.getFeatures(ORES));
        floor(class_2246.field_10566, 14);
        // This fills y 0 with water over the 29x29 area, on top of the floor.
        for (class_2338 p : class_2338.method_10094(-14, 0, -14, 14, 0, 14)) world.method_8652(p, class_2246.field_10382.method_9564(), 3);

        // One try must place the disk.
        assertEquals(1, generate(DISK_MUD_PLACED_FEATURE, 1));
        List<class_2338> mud = TreesTest.find(world, WildUpdateBlocks.MUD, 14);
        assertTrue(mud.size() == 49 || mud.size() == 81, mud.size() + " mud"); // radius 4 or 5
        assertTrue(mud.stream().allMatch(p -> p.method_10264() == -1));
        assertTrue(generate(MANGROVE_TREE_PLACED_FEATURE, 20) > 0);
        assertFalse(TreesTest.find(world, WildUpdateBlocks.MANGROVE_LOG, 8).isEmpty());
        // At least one mangrove root must be waterlogged, because the trees grow into the water
        // layer.
        assertTrue(TreesTest.find(world, WildUpdateBlocks.MANGROVE_ROOTS, 8).stream().anyMatch(p -> world.method_8320(p).method_11654(MangroveRootsBlock.WATERLOGGED)));
    }

    @Test
    void treesAreNotPlacedWhereTheirSaplingCannotSurviveNorOutsideTheirBiome() {
        // Combining all three default feature methods puts every tree feature in the biome. The
        // zero counts below therefore come from the ground: palms fail on mud, while baobabs and
        // mangroves fail on sand.
        biome(b -> { class_3864.method_16987(b); class_3864.method_17023(b); class_3864.method_16972(b); });
        floor(WildUpdateBlocks.MUD, 8);
        assertEquals(0, generate(PALM_TREE_PLACED_FEATURE, 200));
        floor(class_2246.SAND, 8);
        assertEquals(0, generate(BAOBAB_TREE_PLACED_FEATURE, 200));
        assertEquals(0, generate(MANGROVE_TREE_PLACED_FEATURE, 200));
        // With only the savanna defaults, the palm places nothing even on the sand floor.
        biome(class_3864::method_17023);
        assertEquals(0, generate(PALM_TREE_PLACED_FEATURE, 200));
    }
}
