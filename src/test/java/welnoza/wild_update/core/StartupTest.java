/*
 * Checks that mod start-up has filled both the game registries and the Fabric registries. The
 * mangrove log strips into the stripped log, and the mud brick slab item places its block. The
 * scent, frog attribute, flammability, fuel, composting and tree decorator entries also hold their
 * expected values. Every lookup goes through get, which finds a string id in the given registry.
 */
package welnoza.wild_update.core;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.block.StripablePillarBlock;

import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StartupTest extends GameTestBase {

    /**
     * The id is parsed into a class_2960, and each caller casts the result itself.
     */
    private static Object get(net.minecraft.class_2378<?> registry, String id) {
        return registry.method_10223(new class_2960(id));
    }

    @Test
    void onInitializeRegistersTheModsContent() {
        Object log = get(class_2378.field_11146, "wild_update:mangrove_log");
        StripablePillarBlock mangroveLog = assertInstanceOf(StripablePillarBlock.class, log);
        // result is the block the log turns into when stripped, and it must be the same entry the
        // registry returns for the stripped id.
        assertEquals(get(class_2378.field_11146, "wild_update:stripped_mangrove_log"), mangroveLog.result);

        floor(net.minecraft.class_2246.field_10566, 1);
        // Using the slab item on the top face of the single floor block at (0, -1, 0) should place
        // the slab above it, at class_2338.field_10980.
        useOn(new class_1799((net.minecraft.class_1792) get(class_2378.field_11142, "wild_update:mud_brick_slab")), new class_2338(0, -1, 0), net.minecraft.class_2350.field_11036);
        assertTrue(is(class_2338.field_10980, WildUpdateBlocks.MUD_BRICK_SLAB));

        assertSame(WildUpdateMod.RAISIN_SCENT, get(class_2378.field_11159, "wild_update:raisin_scent"));
        // The frog's default value for class_5134.field_23716 is 8.
        assertEquals(8.0, class_5132.REGISTRY.get(WildUpdateEntities.FROG).method_26864(class_5134.field_23716));
        // In Entry(30, 60), the first value is the burn chance and the second is the spread chance
        // for mangrove leaves.
        assertEquals(new FlammableBlockRegistry.Entry(30, 60), FlammableBlockRegistry.getDefaultInstance().get(WildUpdateBlocks.MANGROVE_LEAVES));
        assertEquals(300, FuelRegistry.INSTANCE.get(WildUpdateBlocks.MANGROVE_ROOTS));
        assertEquals(1.0F, CompostingChanceRegistry.INSTANCE.get(WildUpdateItems.HOT_DOG));
        // Unlike the other ids, the decorator id is looked up without a namespace.
        assertSame(WildUpdateFeatures.MANGROVE_ROOTS_TREE_DECORATOR, get(class_2378.TREE_DECORATOR_TYPE, "mangrove_roots_tree_decorator"));
    }
}
