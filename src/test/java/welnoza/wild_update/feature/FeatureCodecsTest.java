/*
 * Checks the codecs of the mod's tree decorators and trunk placers, and their registry entries.
 * The codecs are driven by parse and encodeStart on plain maps, and invalid values must throw
 * IllegalArgumentException. The registry test looks each type up by id in class_2378 and checks
 * that it holds the expected codec.
 */
package welnoza.wild_update.feature;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.feature.BaobabFruitTreeDecorator;
import welnoza.wild_update.common.feature.BaobabTrunkPlacer;
import welnoza.wild_update.common.feature.MangrovePropaguleTreeDecorator;
import welnoza.wild_update.common.feature.MangroveRootsTreeDecorator;
import welnoza.wild_update.common.feature.PalmTreeDecorator;
import welnoza.wild_update.common.feature.PalmTrunkPlacer;
import welnoza.wild_update.core.WildUpdateFeatures;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FeatureCodecsTest extends GameTestBase {

    @Test
    void decoratorCodecsCarryTheirProbabilityWithinZeroToOne() {
        // All four decorator codecs share the single "probability" field, so one loop checks them
        // all.
        List<Codec<?>> codecs = List.of(MangroveRootsTreeDecorator.CODEC, MangrovePropaguleTreeDecorator.CODEC, BaobabFruitTreeDecorator.CODEC, PalmTreeDecorator.CODEC);
        for (Codec<?> codec : codecs) {
            // The unchecked cast lets parse's result be passed back to encodeStart for any of the
            // codecs.
            @SuppressWarnings("unchecked") Codec<Object> c = (Codec<Object>) codec;
            // 0.25 must survive a parse and encode round trip unchanged.
            assertEquals(Map.of("probability", 0.25F), c.encodeStart(c.parse(Map.of("probability", 0.25F))));
            // Values above 1 or below 0 must be rejected when parsed.
            assertThrows(IllegalArgumentException.class, () -> c.parse(Map.of("probability", 1.5F)));
            assertThrows(IllegalArgumentException.class, () -> c.parse(Map.of("probability", -0.1F)));
        }
        // A decorator built directly with 2 is out of range and must fail when encoded. An int 1
        // encodes as the float 1.0F.
        assertThrows(IllegalArgumentException.class, () -> BaobabFruitTreeDecorator.CODEC.encodeStart(new BaobabFruitTreeDecorator(2)));
        assertEquals(Map.of("probability", 1.0F), MangroveRootsTreeDecorator.CODEC.encodeStart(new MangroveRootsTreeDecorator(1)));
    }

    @Test
    void trunkPlacerCodecsCarryTheThreeHeights() {
        // Both trunk placers use the same three height fields.
        Map<String, Object> heights = Map.of("base_height", 13, "height_rand_a", 6, "height_rand_b", 2);
        assertEquals(heights, BaobabTrunkPlacer.CODEC.encodeStart(BaobabTrunkPlacer.CODEC.parse(heights)));
        assertEquals(heights, PalmTrunkPlacer.CODEC.encodeStart(PalmTrunkPlacer.CODEC.parse(heights)));
        // The constructor takes base_height, height_rand_a and height_rand_b in that order.
        assertEquals(Map.of("base_height", 6, "height_rand_a", 2, "height_rand_b", 0), PalmTrunkPlacer.CODEC.encodeStart(new PalmTrunkPlacer(6, 2, 0)));
    }

    @Test
    void typesAreRegisteredUnderTheirIdsWithTheirCodecs() {
        assertSame(MangrovePropaguleTreeDecorator.CODEC, type(class_2378.TREE_DECORATOR_TYPE, "mangrove_propagule_tree_decorator", WildUpdateFeatures.MANGROVE_PROPAGULE_TREE_DECORATOR).method_28894());
        assertSame(MangroveRootsTreeDecorator.CODEC, type(class_2378.TREE_DECORATOR_TYPE, "mangrove_roots_tree_decorator", WildUpdateFeatures.MANGROVE_ROOTS_TREE_DECORATOR).method_28894());
        assertSame(BaobabFruitTreeDecorator.CODEC, type(class_2378.TREE_DECORATOR_TYPE, "baobab_fruit_tree_decorator", WildUpdateFeatures.BAOBAB_FRUIT_TREE_DECORATOR).method_28894());
        assertSame(PalmTreeDecorator.CODEC, type(class_2378.TREE_DECORATOR_TYPE, "palm_tree_decorator", WildUpdateFeatures.PALM_TREE_DECORATOR).method_28894());
        assertSame(BaobabTrunkPlacer.CODEC, type(class_2378.TRUNK_PLACER_TYPE, "baobab_trunk_placer", WildUpdateFeatures.BAOBAB_TRUNK_PLACER).method_28908());
        assertSame(PalmTrunkPlacer.CODEC, type(class_2378.TRUNK_PLACER_TYPE, "palm_trunk_placer", WildUpdateFeatures.PALM_TRUNK_PLACER).method_28908());
    }

    private static <T> T type(class_2378<?> registry, String id, T expected) {
        // This checks the entry under the id, then hands the instance back so the caller can
        // compare its codec.
        assertSame(expected, registry.method_10223(new class_2960(id)));
        return expected;
    }
}
