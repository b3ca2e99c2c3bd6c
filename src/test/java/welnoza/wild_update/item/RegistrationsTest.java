package welnoza.wild_update.item;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;
import welnoza.wild_update.core.WildUpdateItems;

import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2609;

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
    void fuelCompostFlammabilityAndFood() {
        assertEquals(300, class_2609.method_11196().get(WildUpdateBlocks.MANGROVE_ROOTS.method_8389()));

        Map<class_1935, Float> chances = Map.of(WildUpdateItems.HOT_DOG, 1.0F, WildUpdateItems.BUN, 0.85F,
                WildUpdateBlocks.CATTAIL, 0.65F, WildUpdateBlocks.BAOBAB_FRUIT_BLOCK, 0.5F, WildUpdateItems.RAISIN, 0.3F,
                WildUpdateItems.BAOBAB_FRUIT, 0.3F, WildUpdateItems.COCONUT_SLICE, 0.3F, WildUpdateItems.PRICKLY_PEAR, 0.3F,
                WildUpdateBlocks.TUMBLEWEED_SPROUT, 0.3F, WildUpdateBlocks.MANGROVE_PROPAGULE, 0.3F);
        chances.forEach((item, chance) -> assertEquals(chance, CompostingChanceRegistry.INSTANCE.get(item), item.toString()));

        FlammableBlockRegistry flammable = FlammableBlockRegistry.getDefaultInstance();
        Map<class_2248, FlammableBlockRegistry.Entry> entries = Map.of(class_2246.field_10219, new FlammableBlockRegistry.Entry(1, 1),
                WildUpdateBlocks.PALM_STAIRS, new FlammableBlockRegistry.Entry(5, 20), WildUpdateBlocks.STRIPPED_BAOBAB_WOOD, new FlammableBlockRegistry.Entry(5, 5),
                WildUpdateBlocks.PALM_FRONDS, new FlammableBlockRegistry.Entry(30, 60), WildUpdateBlocks.TUMBLEWEED_SPROUT, new FlammableBlockRegistry.Entry(5, 60));
        entries.forEach((block, entry) -> assertEquals(entry, flammable.get(block), block.toString()));

        for (class_1792 food : List.of(WildUpdateItems.MUD_BRICKS, WildUpdateItems.MUD_BRICK_STAIRS, WildUpdateItems.MUD_BRICK_SLAB,
                WildUpdateItems.MUD_BRICK_WALL, WildUpdateItems.BAOBAB_FRUIT, WildUpdateItems.COCONUT_SLICE, WildUpdateItems.PRICKLY_PEAR)) {
            assertTrue(food.method_19263(), food.toString());
        }
    }

    @Test
    void baobabFruitAndCoconutSlicePlantSaplings() {
        floor(class_2246.field_10566, 1);
        useOn(new class_1799(WildUpdateItems.BAOBAB_FRUIT), new class_2338(0, -1, 0), class_2350.field_11036);
        useOn(new class_1799(WildUpdateItems.COCONUT_SLICE), new class_2338(1, -1, 0), class_2350.field_11036);
        assertTrue(is(new class_2338(0, 0, 0), WildUpdateBlocks.BAOBAB_SAPLING));
        assertTrue(is(new class_2338(1, 0, 0), WildUpdateBlocks.PALM_SAPLING));
    }

    @Test
    void eachBlockBrokenDropsItsItemThroughItsTableAndOneWithoutItemOrTableNothing() {
        List<class_1792> items = new ArrayList<>();
        int x = 0;
        for (class_2248 block : class_2378.field_11146) {
            if (!class_2378.field_11146.method_10221(block).method_12836().equals("wild_update")) continue;
            class_2338 pos = new class_2338(x += 3, 0, 0);
            world.method_8652(pos, block.method_9564(), 3);
            world.method_22352(pos, true);
            if (block.method_8389() != class_1802.AIR) items.add(block.method_8389());
        }
        assertEquals(items, world.getEntities().stream().map(e -> ((class_1542) e).method_6983().method_7909()).toList());
    }
}
