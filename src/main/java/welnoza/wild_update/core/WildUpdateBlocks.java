/*
 * Declares the mod's blocks and, for most of them, a matching block item, and hands both to the
 * game registries. Each public static field is built by create while the class is being
 * initialized. create stores the block in an insertion-ordered map under an identifier made from
 * WildUpdateMod.MOD_ID and the given name, and, when an item group is passed, also stores a
 * class_1747 item under that same identifier. init later walks both maps, registering blocks
 * before items, and then calls registerFlammableBlocks to give fire values to three game blocks
 * and to the mod's wood, leaf, frond, coconut and tumbleweed blocks. Nothing reaches a registry
 * until init runs, and the two maps have to exist before the first field is built.
 */
package welnoza.wild_update.core;

import welnoza.wild_update.common.block.AshenDirtBlock;
import welnoza.wild_update.common.block.BaobabFruitBlock;
import welnoza.wild_update.common.block.CattailBlock;
import welnoza.wild_update.common.block.CoconutBlock;
import welnoza.wild_update.common.block.DoorBlock;
import welnoza.wild_update.common.block.MangrovePropaguleBlock;
import welnoza.wild_update.common.block.MangroveRootsBlock;
import welnoza.wild_update.common.block.MangroveSaplingBlock;
import welnoza.wild_update.common.block.PalmFrondBlock;
import welnoza.wild_update.common.block.PalmFrondsBlock;
import welnoza.wild_update.common.block.PalmSaplingBlock;
import welnoza.wild_update.common.block.PressurePlateBlock;
import welnoza.wild_update.common.block.PricklyPearCactusBlock;
import welnoza.wild_update.common.block.SaplingBlock;
import welnoza.wild_update.common.block.SculkBlock;
import welnoza.wild_update.common.block.SculkCatalystBlock;
import welnoza.wild_update.common.block.SculkShielderBlock;
import welnoza.wild_update.common.block.SculkShriekerBlock;
import welnoza.wild_update.common.block.SculkSnifferBlock;
import welnoza.wild_update.common.block.SculkStabberBlock;
import welnoza.wild_update.common.block.SculkToothBlock;
import welnoza.wild_update.common.block.SculkVeinBlock;
import welnoza.wild_update.common.block.StairsBlock;
import welnoza.wild_update.common.block.StripablePillarBlock;
import welnoza.wild_update.common.block.TermiteMoundBlock;
import welnoza.wild_update.common.block.TermiteNestBlock;
import welnoza.wild_update.common.block.TrapdoorBlock;
import welnoza.wild_update.common.block.TumbleweedSproutBlock;
import welnoza.wild_update.common.block.TwigBlock;
import welnoza.wild_update.common.block.WoodenButtonBlock;
import welnoza.wild_update.common.feature.BaobabSaplingGenerator;
import welnoza.wild_update.common.feature.MangroveSaplingGenerator;
import welnoza.wild_update.common.feature.PalmSaplingGenerator;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2397;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2544;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_5705;

/**
 * Holds no instances; all state is the two static maps and the block fields, filled once during
 * class initialization. A field that passes another block to FabricBlockSettings.method_9630, uses
 * another block's method_9564, or takes a stripped variant must be declared after the block it
 * uses, because static initializers run top to bottom. Examples are MUD_BRICK_SLAB after
 * MUD_BRICKS, MANGROVE_LOG after STRIPPED_MANGROVE_LOG, and TERMITE_NEST after TERMITE_MOUND.
 */
public class WildUpdateBlocks {

    /**
     * Maps each created block to its identifier, and LinkedHashMap keeps insertion order, so init
     * registers blocks in field declaration order. This map must stay above the block fields: a
     * create call that ran before this initializer would find BLOCKS still null and throw a
     * NullPointerException during class loading.
     */
    private static final Map<class_2248, class_2960> BLOCKS = new LinkedHashMap<>();
    /**
     * Maps each block item made by create to its block's identifier, also in declaration order. A
     * block created with a null item group never gets an entry here: MUD_BRICKS, MUD_BRICK_SLAB,
     * MUD_BRICK_STAIRS, MUD_BRICK_WALL, BAOBAB_SAPLING, PALM_FRONDS and PALM_SAPLING.
     */
    private static final Map<class_1792, class_2960> ITEMS = new LinkedHashMap<>();

    /**
     * Blocks
     * <p></p>
     *
     * Sculk
     */
    public static final class_2248
            SCULK_SHRIEKER = create("sculk_shrieker", new SculkShriekerBlock(FabricBlockSettings.of(class_3614.field_28242, class_3620.field_16026).sounds(WildUpdateSounds.SCULK_SHRIEKER_SOUND_GROUP).nonOpaque().strength(1.75f).luminance(blockState -> 1)), class_1761.field_7914),
            SCULK_VEIN = create("sculk_vein", new SculkVeinBlock(FabricBlockSettings.of(class_3614.field_28242, class_3620.field_16026).sounds(WildUpdateSounds.SCULK_SOUND_GROUP).nonOpaque().strength(1.25f).luminance(blockState -> 1).noCollision()), class_1761.field_7914),
            SCULK = create("sculk", new SculkBlock(FabricBlockSettings.of(class_3614.field_28242, class_3620.field_16026).luminance((blockState) -> {
                // SCULK gives light level 1 for every state, the same fixed value SCULK_SHRIEKER
                // and SCULK_VEIN use. SCULK_SNIFFER is the one sculk block whose light depends on
                // state: it gives 6 when SculkSnifferBlock.getPhase returns class_5705.field_28122
                // and 3 for any other phase.
                return 1;
            }).sounds(WildUpdateSounds.SCULK_SOUND_GROUP).strength(1.5f)), class_1761.field_7914),
            SCULK_CATALYST = create("sculk_catalyst", new SculkCatalystBlock(FabricBlockSettings.of(class_3614.field_28242, class_3620.field_16026).sounds(WildUpdateSounds.SCULK_CATALYST_SOUND_GROUP).strength(1.75f).luminance((blockState) -> {
                // SCULK_CATALYST gives light level 3 whatever its state. Every sculk block except
                // SCULK_TOOTH passes class_3614.field_28242 and class_3620.field_16026 to
                // FabricBlockSettings.of. SCULK_TOOTH uses other values, requires a tool and goes
                // into class_1761.field_7928 rather than field_7914.
                return 3;
            })), class_1761.field_7914),
            SCULK_STABBER = create("sculk_stabber", new SculkStabberBlock(FabricBlockSettings.of(class_3614.field_28242, class_3620.field_16026).sounds(WildUpdateSounds.SCULK_SOUND_GROUP).strength(0.75f).dynamicBounds().nonOpaque()), class_1761.field_7914),
            SCULK_SHIELDER = create("sculk_shielder", new SculkShielderBlock(FabricBlockSettings.of(class_3614.field_28242, class_3620.field_16026).sounds(WildUpdateSounds.SCULK_CATALYST_SOUND_GROUP).strength(-1, 3600000.0f).nonOpaque()), class_1761.field_7914),
            SCULK_SNIFFER = create("sculk_sniffer", new SculkSnifferBlock(FabricBlockSettings.of(class_3614.field_28242, class_3620.field_16026).sounds(class_2498.field_28116).strength(1.75f).luminance((blockState) -> {return SculkSnifferBlock.getPhase(blockState).equals(class_5705.field_28122) ? 6 : 3;})), class_1761.field_7914),
            SCULK_TOOTH = create("sculk_tooth", new SculkToothBlock(FabricBlockSettings.of(class_3614.field_15914, class_3620.field_15986).sounds(class_2498.field_22149).nonOpaque().strength(1.75f).requiresTool().dynamicBounds()), class_1761.field_7928);

    /**
     * Mud
     * <p> <p>
     *
     * Vegetation
     */
    public static final class_2248
            TWIG = create("twig", new TwigBlock(FabricBlockSettings.of(class_3614.field_15932, class_3620.field_15977).sounds(class_2498.field_11542).nonOpaque().breakInstantly()), class_1761.field_7928),
            MUD = create("mud", new class_2248(FabricBlockSettings.of(class_3614.field_15941, class_3620.field_16000).sounds(WildUpdateSounds.MUD_SOUND_GROUP).strength(0.5f)), class_1761.field_7931),
            MUD_BRICKS = create("mud_bricks", new class_2248(FabricBlockSettings.of(class_3614.field_15914, class_3620.field_16000).sounds(WildUpdateSounds.MUD_BRICKS_SOUND_GROUP).requiresTool().strength(1.8F, 5.5F)), null),
            MUD_BRICK_SLAB = create("mud_brick_slab", new class_2482(FabricBlockSettings.method_9630(MUD_BRICKS)), null),
            MUD_BRICK_STAIRS = create("mud_brick_stairs", new StairsBlock(MUD_BRICKS.method_9564(), FabricBlockSettings.method_9630(MUD_BRICKS)), null),
            MUD_BRICK_WALL = create("mud_brick_wall", new class_2544(FabricBlockSettings.method_9630(MUD_BRICKS)), null),
            ASHEN_DIRT = create("ashen_dirt", new AshenDirtBlock(FabricBlockSettings.of(class_3614.field_15941, class_3620.field_15978).sounds(class_2498.field_11529).strength(0.5f).ticksRandomly()), class_1761.field_7931);

    /**
     * Mangrove
     * <p> <p>
     *
     * Vegetation
     */
    public static final class_2248
            MANGROVE_ROOTS = create("mangrove_roots", new MangroveRootsBlock(FabricBlockSettings.of(class_3614.field_15932, class_3620.field_16000).sounds(WildUpdateSounds.MANGROVE_ROOTS_SOUND_GROUP).strength(1.8F).solidBlock(WildUpdateBlocks::never).suffocates(WildUpdateBlocks::never).nonOpaque()), class_1761.field_7931),
            MANGROVE_PLANKS = create("mangrove_planks", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10334)), class_1761.field_7931),
            STRIPPED_MANGROVE_LOG = create("stripped_mangrove_log", new class_2465(FabricBlockSettings.method_9630(class_2246.field_10254)), class_1761.field_7931),
            STRIPPED_MANGROVE_WOOD = create("stripped_mangrove_wood", new class_2465(FabricBlockSettings.method_9630(class_2246.field_10084)), class_1761.field_7931),
            MANGROVE_LOG = create("mangrove_log", new StripablePillarBlock(FabricBlockSettings.method_9630(class_2246.field_10306), STRIPPED_MANGROVE_LOG), class_1761.field_7931),
            MANGROVE_WOOD = create("mangrove_wood", new StripablePillarBlock(FabricBlockSettings.method_9630(class_2246.field_10303), STRIPPED_MANGROVE_WOOD), class_1761.field_7931),
            MANGROVE_SLAB = create("mangrove_slab", new class_2482(FabricBlockSettings.method_9630(class_2246.field_10617)), class_1761.field_7931),
            MANGROVE_STAIRS = create("mangrove_stairs", new StairsBlock(MANGROVE_PLANKS.method_9564(), FabricBlockSettings.method_9630(class_2246.field_10122)), class_1761.field_7931),
            MANGROVE_FENCE = create("mangrove_fence", new class_2354(FabricBlockSettings.method_9630(class_2246.field_10319)), class_1761.field_7928),
            MANGROVE_DOOR = create("mangrove_door", new DoorBlock(FabricBlockSettings.method_9630(class_2246.field_10627)), class_1761.field_7914),
            MANGROVE_TRAPDOOR = create("mangrove_trapdoor", new TrapdoorBlock(FabricBlockSettings.method_9630(class_2246.field_10017)), class_1761.field_7914),
            MANGROVE_FENCE_GATE = create("mangrove_fence_gate", new class_2349(FabricBlockSettings.method_9630(class_2246.field_10041)), class_1761.field_7914),
            MANGROVE_PRESSURE_PLATE = create("mangrove_pressure_plate", new PressurePlateBlock(class_2440.class_2441.field_11361, FabricBlockSettings.method_9630(class_2246.field_10026)), class_1761.field_7914),
            MANGROVE_BUTTON = create("mangrove_button", new WoodenButtonBlock(FabricBlockSettings.method_9630(class_2246.field_10553)), class_1761.field_7914),
            MANGROVE_LEAVES = create("mangrove_leaves", new class_2397(FabricBlockSettings.method_9630(class_2246.field_10503)), class_1761.field_7928),
            MANGROVE_SAPLING = create("mangrove_sapling", new MangroveSaplingBlock(new MangroveSaplingGenerator(), FabricBlockSettings.method_9630(class_2246.field_10394).method_9626(class_2498.field_28694)), class_1761.field_7928),
            MANGROVE_PROPAGULE = create("mangrove_propagule", new MangrovePropaguleBlock(FabricBlockSettings.method_9630(class_2246.field_10394).method_9626(class_2498.field_11538)), class_1761.field_7928),
            CATTAIL = create("cattail", new CattailBlock(FabricBlockSettings.method_9630(class_2246.field_28684).method_9626(class_2498.field_28692)), class_1761.field_7928),
            TERMITE_MOUND = create("termite_mound", new TermiteMoundBlock(FabricBlockSettings.method_9630(class_2246.field_10566).method_9632(0.65F).method_9626(class_2498.field_28700)), class_1761.field_7928),
            TERMITE_NEST = create("termite_nest", new TermiteNestBlock(FabricBlockSettings.method_9630(TERMITE_MOUND)), class_1761.field_7928);

    /**
     * Baobab
     * <p> <p>
     *
     * Vegetation
     */
    public static final class_2248
            BAOBAB_PLANKS = create("baobab_planks", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10334)), class_1761.field_7931),
            STRIPPED_BAOBAB_LOG = create("stripped_baobab_log", new class_2465(FabricBlockSettings.method_9630(class_2246.field_10254)), class_1761.field_7931),
            STRIPPED_BAOBAB_WOOD = create("stripped_baobab_wood", new class_2465(FabricBlockSettings.method_9630(class_2246.field_10084)), class_1761.field_7931),
            BAOBAB_LOG = create("baobab_log", new StripablePillarBlock(FabricBlockSettings.method_9630(class_2246.field_10306), STRIPPED_BAOBAB_LOG), class_1761.field_7931),
            BAOBAB_WOOD = create("baobab_wood", new StripablePillarBlock(FabricBlockSettings.method_9630(class_2246.field_10303), STRIPPED_BAOBAB_WOOD), class_1761.field_7931),
            BAOBAB_SLAB = create("baobab_slab", new class_2482(FabricBlockSettings.method_9630(class_2246.field_10617)), class_1761.field_7931),
            BAOBAB_STAIRS = create("baobab_stairs", new StairsBlock(BAOBAB_PLANKS.method_9564(), FabricBlockSettings.method_9630(class_2246.field_10122)), class_1761.field_7931),
            BAOBAB_FENCE = create("baobab_fence", new class_2354(FabricBlockSettings.method_9630(class_2246.field_10319)), class_1761.field_7928),
            BAOBAB_DOOR = create("baobab_door", new DoorBlock(FabricBlockSettings.method_9630(class_2246.field_10627)), class_1761.field_7914),
            BAOBAB_TRAPDOOR = create("baobab_trapdoor", new TrapdoorBlock(FabricBlockSettings.method_9630(class_2246.field_10017)), class_1761.field_7914),
            BAOBAB_FENCE_GATE = create("baobab_fence_gate", new class_2349(FabricBlockSettings.method_9630(class_2246.field_10041)), class_1761.field_7914),
            BAOBAB_PRESSURE_PLATE = create("baobab_pressure_plate", new PressurePlateBlock(class_2440.class_2441.field_11361, FabricBlockSettings.method_9630(class_2246.field_10026)), class_1761.field_7914),
            BAOBAB_BUTTON = create("baobab_button", new WoodenButtonBlock(FabricBlockSettings.method_9630(class_2246.field_10553)), class_1761.field_7914),
            BAOBAB_LEAVES = create("baobab_leaves", new class_2397(FabricBlockSettings.method_9630(class_2246.field_10503)), class_1761.field_7928),
            BAOBAB_SAPLING = create("baobab_sapling", new SaplingBlock(new BaobabSaplingGenerator(), FabricBlockSettings.method_9630(class_2246.field_10394).method_9626(class_2498.field_28694)), null),
            BAOBAB_FRUIT_BLOCK = create("baobab_fruit_block", new BaobabFruitBlock(FabricBlockSettings.of(class_3614.field_15954, class_3620.field_16018).nonOpaque().hardness(0.3F).sounds(WildUpdateSounds.MANGROVE_ROOTS_SOUND_GROUP)), class_1761.field_7928);

    /**
     * Palm
     * <p> <p>
     *
     * Vegetation
     */
    public static final class_2248
            PALM_FROND = create("palm_frond", new PalmFrondBlock(FabricBlockSettings.of(class_3614.field_15923, class_3620.field_15995).breakInstantly().nonOpaque().solidBlock(WildUpdateBlocks::never).sounds(class_2498.field_28693).noCollision()), class_1761.field_7928),
            PALM_FRONDS = create("palm_fronds", new PalmFrondsBlock(FabricBlockSettings.method_9630(PALM_FROND)), null),
            PALM_PLANKS = create("palm_planks", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10334)), class_1761.field_7931),
            STRIPPED_PALM_LOG = create("stripped_palm_log", new class_2465(FabricBlockSettings.method_9630(class_2246.field_10254)), class_1761.field_7931),
            STRIPPED_PALM_WOOD = create("stripped_palm_wood", new class_2465(FabricBlockSettings.method_9630(class_2246.field_10084)), class_1761.field_7931),
            PALM_LOG = create("palm_log", new StripablePillarBlock(FabricBlockSettings.method_9630(class_2246.field_10306), STRIPPED_PALM_LOG), class_1761.field_7931),
            PALM_WOOD = create("palm_wood", new StripablePillarBlock(FabricBlockSettings.method_9630(class_2246.field_10303), STRIPPED_PALM_WOOD), class_1761.field_7931),
            PALM_SLAB = create("palm_slab", new class_2482(FabricBlockSettings.method_9630(class_2246.field_10617)), class_1761.field_7931),
            PALM_STAIRS = create("palm_stairs", new StairsBlock(PALM_PLANKS.method_9564(), FabricBlockSettings.method_9630(class_2246.field_10122)), class_1761.field_7931),
            PALM_FENCE = create("palm_fence", new class_2354(FabricBlockSettings.method_9630(class_2246.field_10319)), class_1761.field_7928),
            PALM_DOOR = create("palm_door", new DoorBlock(FabricBlockSettings.method_9630(class_2246.field_10627)), class_1761.field_7914),
            PALM_TRAPDOOR = create("palm_trapdoor", new TrapdoorBlock(FabricBlockSettings.method_9630(class_2246.field_10017)), class_1761.field_7914),
            PALM_FENCE_GATE = create("palm_fence_gate", new class_2349(FabricBlockSettings.method_9630(class_2246.field_10041)), class_1761.field_7914),
            PALM_PRESSURE_PLATE = create("palm_pressure_plate", new PressurePlateBlock(class_2440.class_2441.field_11361, FabricBlockSettings.method_9630(class_2246.field_10026)), class_1761.field_7914),
            PALM_BUTTON = create("palm_button", new WoodenButtonBlock(FabricBlockSettings.method_9630(class_2246.field_10553)), class_1761.field_7914),
            PALM_SAPLING = create("palm_sapling", new PalmSaplingBlock(new PalmSaplingGenerator(),FabricBlockSettings.method_9630(class_2246.field_10394).method_9626(class_2498.field_28694)), null),
            COCONUT = create("coconut", new CoconutBlock(FabricBlockSettings.of(class_3614.field_15932, class_3620.field_16000).sounds(WildUpdateSounds.MANGROVE_ROOTS_SOUND_GROUP).strength(0.3f).nonOpaque()), class_1761.field_7928);

    /**
     * Supplementals
     * <p> <p>
     *
     * Desert
     */
    public static final class_2248
            PRICKLY_PEAR_CACTUS = create("prickly_pear_cactus", new PricklyPearCactusBlock(FabricBlockSettings.method_9630(class_2246.field_10029).method_9624()), class_1761.field_7928),
            TUMBLEWEED_SPROUT = create("tumbleweed_sprout", new TumbleweedSproutBlock(FabricBlockSettings.method_9630(class_2246.field_10479).method_9640().method_9624().method_9626(class_2498.field_28694)), class_1761.field_7928);

    /**
     * Reading any static member triggers class initialization, so by the time this body runs every
     * create call has finished and both maps are complete. Blocks are registered before the items
     * that wrap them, and fire values are added last, to blocks that are already registered.
     */
    public static void init() {
        // Registers each block in class_2378.field_11146 under the identifier create stored for
        // it. Iterating keySet and calling get again costs a second lookup per entry, but it
        // yields the same pairs, in the same order, as an entrySet loop.
        BLOCKS.keySet().forEach(block -> class_2378.method_10230(class_2378.field_11146, BLOCKS.get(block), block));
        // Items go into class_2378.field_11142 with the identifier of their block. For example,
        // the mud block and its item both use the identifier built from MOD_ID and "mud".
        ITEMS.keySet().forEach(item -> class_2378.method_10230(class_2378.field_11142, ITEMS.get(item), item));
        // Runs only after both loops, so every block that gets fire values here is already
        // registered.
        registerFlammableBlocks();
    }

    /**
     * Returns the block it was given, typed as T, so a field can hold a subclass such as
     * SculkShriekerBlock without a cast while the map records it as class_2248. The identifier
     * uses WildUpdateMod.MOD_ID as namespace and name as path. With a null itemGroup, only the
     * block is recorded.
     */
    private static <T extends class_2248> T create(String name, T block, class_1761 itemGroup) {
        // Each call builds a fresh block instance, so keys do not repeat. Two fields that passed
        // the same name would still get equal identifiers, and this map does not check for that.
        BLOCKS.put(block, new class_2960(WildUpdateMod.MOD_ID, name));
        // The item reads its identifier back from BLOCKS instead of building a second class_2960,
        // so a block and its item share one identifier. Item settings come from a new
        // class_1792.class_1793 given the group through method_7892.
        if (itemGroup != null) ITEMS.put(new class_1747(block, new class_1792.class_1793().method_7892(itemGroup)), BLOCKS.get(block));
        return block;
    }

    /**
     * Adds fire values through Fabric's FlammableBlockRegistry default instance; the two numbers
     * are burn chance and then spread chance. Wood sets follow one pattern: planks, stairs, slabs,
     * fences and gates get 5 and 20, logs and wood (stripped or not) get 5 and 5, and leaves and
     * fronds get 30 and 60. Because the method is public, it can be called apart from init.
     */
    public static void registerFlammableBlocks() {
        // Three game blocks from class_2246 get the lowest nonzero values, 1 and 1, in both
        // columns.
        FlammableBlockRegistry.getDefaultInstance().add(class_2246.field_10219, 1, 1);
        FlammableBlockRegistry.getDefaultInstance().add(class_2246.field_10520, 1, 1);
        FlammableBlockRegistry.getDefaultInstance().add(class_2246.field_10194, 1, 1);

        // MANGROVE_ROOTS takes the planks values, 5 and 20, rather than the log values.
        FlammableBlockRegistry.getDefaultInstance().add(MANGROVE_ROOTS, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(MANGROVE_PLANKS, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(MANGROVE_STAIRS, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(MANGROVE_SLAB, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(MANGROVE_FENCE, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(MANGROVE_FENCE_GATE, 5, 20);
        // Logs keep the planks burn chance of 5 but get a quarter of their spread chance, 5
        // instead of 20.
        FlammableBlockRegistry.getDefaultInstance().add(MANGROVE_LOG, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(MANGROVE_WOOD, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(STRIPPED_MANGROVE_LOG, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(STRIPPED_MANGROVE_WOOD, 5, 5);
        // Leaves get the highest values in this method, six times the planks burn chance (30
        // versus 5) and three times the spread chance (60 versus 20).
        FlammableBlockRegistry.getDefaultInstance().add(MANGROVE_LEAVES, 30, 60);

        // Baobab repeats the mangrove values block for block, minus the roots. Neither set adds
        // its door, trapdoor, pressure plate, button or sapling here, and the baobab fruit block
        // gets no entry either.
        FlammableBlockRegistry.getDefaultInstance().add(BAOBAB_PLANKS, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(BAOBAB_STAIRS, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(BAOBAB_SLAB, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(BAOBAB_FENCE, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(BAOBAB_FENCE_GATE, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(BAOBAB_LOG, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(BAOBAB_WOOD, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(STRIPPED_BAOBAB_LOG, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(STRIPPED_BAOBAB_WOOD, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(BAOBAB_LEAVES, 30, 60);

        // Palm has no leaves block; its frond blocks take the leaf values of 30 and 60 further
        // down.
        FlammableBlockRegistry.getDefaultInstance().add(PALM_PLANKS, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(PALM_STAIRS, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(PALM_SLAB, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(PALM_FENCE, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(PALM_FENCE_GATE, 5, 20);
        FlammableBlockRegistry.getDefaultInstance().add(PALM_LOG, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(PALM_WOOD, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(STRIPPED_PALM_LOG, 5, 5);
        FlammableBlockRegistry.getDefaultInstance().add(STRIPPED_PALM_WOOD, 5, 5);
        // PALM_FRONDS is built from PALM_FROND's settings via method_9630 but still needs its own
        // entry, because this registry stores fire values per block.
        FlammableBlockRegistry.getDefaultInstance().add(PALM_FROND, 30, 60);
        FlammableBlockRegistry.getDefaultInstance().add(PALM_FRONDS, 30, 60);

        // COCONUT uses the planks pair, 5 and 20.
        FlammableBlockRegistry.getDefaultInstance().add(COCONUT, 5, 20);
        // TUMBLEWEED_SPROUT pairs the low planks burn chance of 5 with the leaf-level spread
        // chance of 60.
        FlammableBlockRegistry.getDefaultInstance().add(TUMBLEWEED_SPROUT, 5, 60);
    }

    /**
     * Has the (state, world, pos) shape of the predicate method references passed to
     * FabricBlockSettings, like never below, and answers true for every input.
     */
    private static boolean always(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    /**
     * Passed to solidBlock and suffocates on MANGROVE_ROOTS and to solidBlock on PALM_FROND, so
     * those blocks answer false for those checks at every state and position.
     */
    private static boolean never(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    /**
     * Answers true only when type is one of two class_1299 constants, compared by reference, so
     * any other type, null included, gives false. The boolean comparison is auto-boxed into the
     * Boolean return value.
     */
    private static Boolean canSpawnOnLeaves(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) {
        return type == class_1299.field_6081 || type == class_1299.field_6104;
    }
}
