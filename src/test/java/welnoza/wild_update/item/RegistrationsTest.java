/*
 * Checks that the mod's registered items and blocks lead to the right results. Spawn eggs create
 * their own mob, two items plant saplings, and each wild_update block drops what its item says.
 * Tests use the shared floor and useOn helpers and count results by scanning the world's entity
 * list. That list keeps growing within a test, so checks filter by type or compare running totals.
 * dropped() sums stack sizes, so a stack of two counts twice.
 */
package welnoza.wild_update.item;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;
import welnoza.wild_update.core.WildUpdateItems;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2771;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RegistrationsTest extends GameTestBase {

    @Test
    void eachSpawnEggSpawnsItsOwnMob() {
        floor(class_2246.field_10566, 1);
        Map<class_1792, class_1299<?>> eggs = Map.of(
                WildUpdateItems.WARDEN_SPAWN_EGG, WildUpdateEntities.WARDEN, WildUpdateItems.FIREFLY_SPAWN_EGG, WildUpdateEntities.FIREFLY,
                WildUpdateItems.TERMITE_SPAWN_EGG, WildUpdateEntities.TERMITE, WildUpdateItems.OSTRICH_SPAWN_EGG, WildUpdateEntities.OSTRICH,
                WildUpdateItems.FROG_SPAWN_EGG, WildUpdateEntities.FROG, WildUpdateItems.VULTURE_SPAWN_EGG, WildUpdateEntities.VULTURE);
        // Map.of fixes no iteration order, so each round filters by its own type instead of
        // relying on what came before. Every egg is used on the top face of (0,-1,0) and must
        // yield exactly one mob at y 0.0 and empty its stack, for six entities in the end.
        eggs.forEach((egg, type) -> {
            class_1799 stack = new class_1799(egg);
            useOn(stack, new class_2338(0, -1, 0), class_2350.field_11036);
            List<class_1297> spawned = world.getEntities().stream().filter(e -> e.method_5864() == type).toList();
            assertEquals(1, spawned.size(), type.toString());
            assertEquals(0.0, spawned.get(0).method_23318());
            assertTrue(stack.method_7960());
        });
        assertEquals(6, world.getEntities().size());
    }

    @Test
    void baobabFruitAndCoconutSlicePlantSaplings() {
        floor(class_2246.field_10566, 1);
        // Used on the top face of a floor block, each item plants its sapling in the block above,
        // at y 0.
        useOn(new class_1799(WildUpdateItems.BAOBAB_FRUIT), new class_2338(0, -1, 0), class_2350.field_11036);
        useOn(new class_1799(WildUpdateItems.COCONUT_SLICE), new class_2338(1, -1, 0), class_2350.field_11036);
        assertTrue(is(new class_2338(0, 0, 0), WildUpdateBlocks.BAOBAB_SAPLING));
        assertTrue(is(new class_2338(1, 0, 0), WildUpdateBlocks.PALM_SAPLING));
    }

    @Test
    void eachBlockBrokenDropsItsItemThroughItsTableAndOneWithoutItemOrTableNothing() {
        List<class_1792> items = new ArrayList<>();
        int x = 0;
        // Walks the whole block registry and keeps only ids in the wild_update namespace. Blocks
        // go at x 3, 6, 9 and so on, and method_22352 with true breaks each one with drops.
        for (class_2248 block : class_2378.field_11146) {
            if (!class_2378.field_11146.method_10221(block).method_12836().equals("wild_update")) continue;
            class_2338 pos = new class_2338(x += 3, 0, 0);
            world.method_8652(pos, block.method_9564(), 3);
            world.method_22352(pos, true);
            // A block whose method_8389 is AIR is expected to drop nothing. The final assertion
            // then demands item entities in exactly this list's order, one per block. It casts
            // every entity to class_1542, so any other kind of entity fails the test.
            if (block.method_8389() != class_1802.AIR) items.add(block.method_8389());
        }
        assertEquals(items, world.getEntities().stream().map(e -> ((class_1542) e).method_6983().method_7909()).toList());
    }

    @Test
    void cattailsAndDoorsDropFromTheirLowerHalfAloneAndADoubleSlabDropsTwo() {
        floor(class_2246.field_10566, 3);
        placeOnTop(WildUpdateBlocks.CATTAIL, new class_2338(0, 0, 0));
        placeOnTop(WildUpdateBlocks.CATTAIL, new class_2338(2, 0, 0));
        // Breaking the lower block of the first cattail adds 1, and breaking the upper block of
        // the second adds 1 more. Each cattail yields one item from either half.
        player.tryBreakBlock(new class_2338(0, 0, 0));
        assertEquals(1, dropped());
        player.tryBreakBlock(new class_2338(2, 1, 0));
        assertEquals(2, dropped());
        class_2680 door = WildUpdateBlocks.BAOBAB_DOOR.method_9564(), slab = WildUpdateBlocks.BAOBAB_SLAB.method_9564();
        List<class_2680> states = List.of(door.method_11657(class_2323.field_10946, class_2756.field_12609), door, slab.method_11657(class_2482.field_11501, class_2771.field_12682), slab);
        // These are running totals. The state set to field_12609 adds 1, the default door adds 1,
        // the slab set to field_12682 adds 2, and the default slab adds 1, giving 2, 3, 5 and 6.
        int[] totals = {2, 3, 5, 6};
        for (int i = 0; i < states.size(); i++) {
            class_2338 pos = new class_2338(i, 0, 2);
            world.method_8652(pos, states.get(i), 3);
            player.tryBreakBlock(pos);
            assertEquals(totals[i], dropped(), states.get(i).toString());
        }
    }

    /** How many items lie dropped in the world. */
    private int dropped() {
        return world.getEntities().stream().filter(e -> e instanceof class_1542).mapToInt(e -> ((class_1542) e).method_6983().method_7947()).sum();
    }
}
