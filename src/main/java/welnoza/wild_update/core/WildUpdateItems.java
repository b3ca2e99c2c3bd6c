/*
 * Creates every item of the mod as a static field and registers them all together later. Each
 * field initializer passes its item through create, which records the item with a wild_update id
 * in an insertion-ordered map and hands the same object back, so loading the class fills the map
 * in declaration order. init then passes each map entry to class_2378.method_10230 with
 * class_2378.field_11142, and after that fills the fuel and composting tables. The static
 * initializers read fields of WildUpdateBlocks, WildUpdateEntities and WildUpdateMod, so the JVM
 * initializes those classes first. WildUpdateMod.onInitialize runs WildUpdateBlocks.init before
 * this class's init.
 */
package welnoza.wild_update.core;

import welnoza.wild_update.common.item.BabyEntityBucketItem;
import welnoza.wild_update.common.item.BoatWithBlockItem;
import welnoza.wild_update.common.item.FireflyBottleItem;
import welnoza.wild_update.common.item.HotDogItem;
import welnoza.wild_update.common.item.PricklyPearItem;
import welnoza.wild_update.common.item.RaisinPerfumeItem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1293;
import net.minecraft.class_1690;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_1826;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2383;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3612;
import net.minecraft.class_4174;
import net.minecraft.class_4176;

public class WildUpdateItems {
    /**
     * Item-to-id table that create writes during static initialization and that only init reads. A
     * LinkedHashMap keeps iteration in field declaration order, so registration follows the source
     * order of the fields below; a plain HashMap would register them in hash order instead.
     */
    private static final Map<class_1792, class_2960> ITEMS = new LinkedHashMap<>();

    //Spawn Eggs
    public static final class_1792 WARDEN_SPAWN_EGG = create("warden_spawn_egg", new class_1826(WildUpdateEntities.WARDEN, 1121057, 213328, new class_1792.class_1793().method_7892(class_1761.field_7932)));
    /**
     * Every spawn egg follows the WARDEN_SPAWN_EGG pattern: a class_1826 built from a
     * WildUpdateEntities field, two int literals and the same class_1761.field_7932 settings
     * chain. Reading the WildUpdateEntities field makes the JVM initialize that class first, so
     * the entity value is already set when the egg is built.
     */
    public static final class_1792 FIREFLY_SPAWN_EGG = create("firefly_spawn_egg", new class_1826(WildUpdateEntities.FIREFLY, 2300695, 15070835, new class_1792.class_1793().method_7892(class_1761.field_7932)));
    public static final class_1792 TERMITE_SPAWN_EGG = create("termite_spawn_egg", new class_1826(WildUpdateEntities.TERMITE, 15921892, 12479028, new class_1792.class_1793().method_7892(class_1761.field_7932)));
    public static final class_1792 OSTRICH_SPAWN_EGG = create("ostrich_spawn_egg", new class_1826(WildUpdateEntities.OSTRICH, 4143407, 14788236, new class_1792.class_1793().method_7892(class_1761.field_7932)));
    public static final class_1792 FROG_SPAWN_EGG = create("frog_spawn_egg", new class_1826(WildUpdateEntities.FROG, 12811872, 11254123, new class_1792.class_1793().method_7892(class_1761.field_7932)));
    public static final class_1792 VULTURE_SPAWN_EGG = create("vulture_spawn_egg", new class_1826(WildUpdateEntities.VULTURE, 5187609, 7815746, new class_1792.class_1793().method_7892(class_1761.field_7932)));

    //Raisins
    public static final class_1792 RAISIN_PERFUME = create("raisin_perfume", new RaisinPerfumeItem(new class_1792.class_1793().method_7892(class_1761.field_7924).method_7889(1).method_7895(10)));
    /**
     * A plain class_1792 with no subclass, only method_7889(1) added to the field_7932 group
     * setting.
     */
    public static final class_1792 SCKEY = create("sckey", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7932).method_7889(1)));

    /**
     * The food settings capture the WildUpdateMod.RAISIN_SCENT object together with 200, 0 and
     * 1.0F. That object is a static field that exists as soon as WildUpdateMod is loaded. It is
     * registered in onInitialize only after this class's init has run, so at this point the code
     * holds the object, not a registered id.
     */
    public static final class_1792 RAISIN = create("raisin", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(new class_4174.class_4175().method_19238(2).method_19239(new class_1293(WildUpdateMod.RAISIN_SCENT, 200, 0), 1.0F).method_19242())));

    //Mud Bricks
    public static final class_1792 MUD_BRICKS = create("mud_bricks", new class_1798(WildUpdateBlocks.MUD_BRICKS, new class_1792.class_1793().method_7892(class_1761.field_7931).method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.5F).method_19242())));
    /**
     * The food numbers on the mud brick block items step down with the piece: bricks use 4 and
     * 0.5F, stairs 3 and 0.4F, slab 2 and 0.3F.
     */
    public static final class_1792 MUD_BRICK_STAIRS = create("mud_brick_stairs", new class_1798(WildUpdateBlocks.MUD_BRICK_STAIRS, new class_1792.class_1793().method_7892(class_1761.field_7931).method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.4F).method_19242())));
    public static final class_1792 MUD_BRICK_SLAB = create("mud_brick_slab", new class_1798(WildUpdateBlocks.MUD_BRICK_SLAB, new class_1792.class_1793().method_7892(class_1761.field_7931).method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.3F).method_19242())));
    /**
     * The wall returns to the bricks values, 4 and 0.5F. It is also the only mud item placed in
     * class_1761.field_7928 instead of field_7931.
     */
    public static final class_1792 MUD_BRICK_WALL = create("mud_brick_wall", new class_1798(WildUpdateBlocks.MUD_BRICK_WALL, new class_1792.class_1793().method_7892(class_1761.field_7928).method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.5F).method_19242())));

    //Bun and Hot Dog
    public static final class_1792 BUN = create("bun", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_18643)));
    /**
     * BUN and HOT_DOG share class_4176.field_18643 as their food settings. HOT_DOG differs only by
     * being a HotDogItem, so any extra behavior lives in that subclass.
     */
    public static final class_1792 HOT_DOG = create("hot_dog", new HotDogItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_18643)));

    /**
     * A class_1798 bound to WildUpdateBlocks.BAOBAB_SAPLING rather than a plain item, so it is
     * tied to that block while also carrying food values 2 and 0.35F.
     */
    public static final class_1792 BAOBAB_FRUIT = create("baobab_fruit", new class_1798(WildUpdateBlocks.BAOBAB_SAPLING, new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.35F).method_19242())));
    /**
     * Bound in the same way to WildUpdateBlocks.PALM_SAPLING, with food values 3 and 0.5F.
     */
    public static final class_1792 COCONUT_SLICE = create("coconut_slice", new class_1798(WildUpdateBlocks.PALM_SAPLING, new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.5F).method_19242())));

    /**
     * Uses the same food values as MUD_BRICK_STAIRS, 3 and 0.4F, wrapped in PricklyPearItem.
     */
    public static final class_1792 PRICKLY_PEAR = create("prickly_pear", new PricklyPearItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.4F).method_19242())));

    /**
     * Built from WildUpdateEntities.FROG together with fluid class_3612.field_15910, sound
     * class_3417.field_28294 and method_7889(1).
     */
    public static final class_1792 TADPOLE_BUCKET = create("tadpole_bucket", new BabyEntityBucketItem(WildUpdateEntities.FROG, class_3612.field_15910, class_3417.field_28294, new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7932)));
    public static final class_1792 FIREFLY_BOTTLE = create("firefly_bottle", new FireflyBottleItem(new class_1792.class_1793().method_7892(class_1761.field_7932).method_7889(1)));

    /**
     * Eighteen BoatWithBlockItem fields follow: three carried block states, each paired with the
     * same six class_1690.class_1692 values in the same order (field_7727, field_7728, field_7729,
     * field_7730, field_7725, field_7723). This furnace group passes the default state of
     * class_2246.field_10181.
     */
    public static final class_1792 FURNACE_OAK_BOAT = create("furnace_oak_boat", new BoatWithBlockItem(class_1690.class_1692.field_7727, class_2246.field_10181.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 FURNACE_SPRUCE_BOAT = create("furnace_spruce_boat", new BoatWithBlockItem(class_1690.class_1692.field_7728, class_2246.field_10181.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 FURNACE_BIRCH_BOAT = create("furnace_birch_boat", new BoatWithBlockItem(class_1690.class_1692.field_7729, class_2246.field_10181.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 FURNACE_JUNGLE_BOAT = create("furnace_jungle_boat", new BoatWithBlockItem(class_1690.class_1692.field_7730, class_2246.field_10181.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 FURNACE_ACACIA_BOAT = create("furnace_acacia_boat", new BoatWithBlockItem(class_1690.class_1692.field_7725, class_2246.field_10181.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 FURNACE_DARK_OAK_BOAT = create("furnace_dark_oak_boat", new BoatWithBlockItem(class_1690.class_1692.field_7723, class_2246.field_10181.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));

    /**
     * The slime block boats repeat the six boat values in the same order, with the default state
     * of class_2246.field_10030.
     */
    public static final class_1792 SLIME_BLOCK_OAK_BOAT = create("slime_block_oak_boat", new BoatWithBlockItem(class_1690.class_1692.field_7727, class_2246.field_10030.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 SLIME_BLOCK_SPRUCE_BOAT = create("slime_block_spruce_boat", new BoatWithBlockItem(class_1690.class_1692.field_7728, class_2246.field_10030.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 SLIME_BLOCK_BIRCH_BOAT = create("slime_block_birch_boat", new BoatWithBlockItem(class_1690.class_1692.field_7729, class_2246.field_10030.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 SLIME_BLOCK_JUNGLE_BOAT = create("slime_block_jungle_boat", new BoatWithBlockItem(class_1690.class_1692.field_7730, class_2246.field_10030.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 SLIME_BLOCK_ACACIA_BOAT = create("slime_block_acacia_boat", new BoatWithBlockItem(class_1690.class_1692.field_7725, class_2246.field_10030.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 SLIME_BLOCK_DARK_OAK_BOAT = create("slime_block_dark_oak_boat", new BoatWithBlockItem(class_1690.class_1692.field_7723, class_2246.field_10030.method_9564(), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));

    /**
     * The anvil boats do not use a bare default state: class_2383.field_11177 is set to
     * class_2350.field_11034 on class_2246.field_10535 before the state is passed in. All six
     * anvil boats use that same value.
     */
    public static final class_1792 ANVIL_OAK_BOAT = create("anvil_oak_boat", new BoatWithBlockItem(class_1690.class_1692.field_7727, class_2246.field_10535.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 ANVIL_SPRUCE_BOAT = create("anvil_spruce_boat", new BoatWithBlockItem(class_1690.class_1692.field_7728, class_2246.field_10535.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 ANVIL_BIRCH_BOAT = create("anvil_birch_boat", new BoatWithBlockItem(class_1690.class_1692.field_7729, class_2246.field_10535.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 ANVIL_JUNGLE_BOAT = create("anvil_jungle_boat", new BoatWithBlockItem(class_1690.class_1692.field_7730, class_2246.field_10535.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 ANVIL_ACACIA_BOAT = create("anvil_acacia_boat", new BoatWithBlockItem(class_1690.class_1692.field_7725, class_2246.field_10535.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));
    public static final class_1792 ANVIL_DARK_OAK_BOAT = create("anvil_dark_oak_boat", new BoatWithBlockItem(class_1690.class_1692.field_7723, class_2246.field_10535.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034), new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7923)));

    /**
     * Calling this static method makes the JVM initialize the class first, so every field
     * initializer, and with it every create call, has run before the loop starts. Registration
     * comes before the fuel and composting calls, which refer to the same item objects.
     */
    public static void init() {
        // Walks the keys in insertion order and fetches each id again with get. For each item it
        // calls class_2378.method_10230 with class_2378.field_11142, that id and the item.
        ITEMS.keySet().forEach(item -> class_2378.method_10230(class_2378.field_11142, ITEMS.get(item), item));

        // Runs after all items have been registered by the loop above.
        registerFurnaceFuelItems();

        registerCompostingChances();
    }

    /**
     * Generic over the item subclass so the caller keeps its concrete type; for example,
     * create("hot_dog", new HotDogItem(...)) returns that HotDogItem. The name becomes the path of
     * a class_2960 whose namespace is WildUpdateMod.MOD_ID, giving wild_update:hot_dog. Nothing is
     * registered here; the item is only recorded for init.
     */
    private static <T extends class_1792> T create(String name, T item) {
        ITEMS.put(item, new class_2960(WildUpdateMod.MOD_ID, name));

        // Returns the argument unchanged, so the static field, the map key and the object that
        // init registers are all the same instance.
        return item;
    }

    /**
     * Public, but init already calls it once after item registration.
     */
    public static void registerFurnaceFuelItems() {
        // Fabric's FuelRegistry takes a burn time in ticks, so 300 ticks is 15 seconds at 20 ticks
        // per second. The argument is a WildUpdateBlocks field rather than an item field.
        FuelRegistry.INSTANCE.add(WildUpdateBlocks.MANGROVE_ROOTS, 300);
    }

    /**
     * Fabric's CompostingChanceRegistry takes, for each entry, a chance from 0 to 1 that one use
     * raises the composter level. Block entries are added through each block's method_8389 rather
     * than the block field itself.
     */
    public static void registerCompostingChances() {
        // Most entries use 0.3F, a 30% chance per use.
        CompostingChanceRegistry.INSTANCE.add(BAOBAB_FRUIT, 0.3F);
        CompostingChanceRegistry.INSTANCE.add(WildUpdateBlocks.TUMBLEWEED_SPROUT.method_8389(), 0.3F);
        CompostingChanceRegistry.INSTANCE.add(COCONUT_SLICE, 0.3F);
        CompostingChanceRegistry.INSTANCE.add(RAISIN, 0.3F);
        CompostingChanceRegistry.INSTANCE.add(PRICKLY_PEAR, 0.3F);
        CompostingChanceRegistry.INSTANCE.add(WildUpdateBlocks.BAOBAB_LEAVES.method_8389(), 0.3F);
        CompostingChanceRegistry.INSTANCE.add(WildUpdateBlocks.MANGROVE_LEAVES.method_8389(), 0.3F);
        CompostingChanceRegistry.INSTANCE.add(WildUpdateBlocks.MANGROVE_SAPLING.method_8389(), 0.3F);
        CompostingChanceRegistry.INSTANCE.add(WildUpdateBlocks.PALM_FROND.method_8389(), 0.3F);
        CompostingChanceRegistry.INSTANCE.add(WildUpdateBlocks.PALM_SAPLING.method_8389(), 0.3F);
        CompostingChanceRegistry.INSTANCE.add(WildUpdateBlocks.PRICKLY_PEAR_CACTUS.method_8389(), 0.3F);
        CompostingChanceRegistry.INSTANCE.add(WildUpdateBlocks.MANGROVE_PROPAGULE.method_8389(), 0.3F);
        // The last four entries rise from this point: 0.5F here, 0.65F for CATTAIL, 0.85F for BUN,
        // and 1.0F for HOT_DOG, which raises the level on every use.
        CompostingChanceRegistry.INSTANCE.add(WildUpdateBlocks.BAOBAB_FRUIT_BLOCK.method_8389(), 0.5F);
        CompostingChanceRegistry.INSTANCE.add(WildUpdateBlocks.CATTAIL.method_8389(), 0.65F);
        CompostingChanceRegistry.INSTANCE.add(BUN, 0.85F);
        CompostingChanceRegistry.INSTANCE.add(HOT_DOG, 1.0F);
    }
}
