// Stand-in for the game's Blocks (Minecraft 1.18.2): the game's blocks that the mod and its jobs use.
package net.minecraft;

/**
 * Several blocks here are built from plain block classes where the game gives them their own
 * classes, so sand is not a falling block, and grass blocks, farmland, cactus, slime blocks and
 * lily pads lack the game's behaviour for them.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637(class_3614.AIR).method_9634().air()));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9639(class_3614.field_15941, class_3620.field_16000).method_9632(0.5F)));
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15941).method_9632(0.6F).method_9640()));
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15941).method_9632(0.5F)));
    public static final class_2248 field_10520 = register("podzol", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15941).method_9632(0.5F)));
    public static final class_2248 field_28685 = register("rooted_dirt", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15941).method_9632(0.5F)));
    public static final class_2248 field_10194 = register("dirt_path", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15941).method_9632(0.65F)));
    public static final class_2248 FARMLAND = register("farmland", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15941).method_9632(0.6F)));
    public static final class_2248 SAND = register("sand", new class_2248(class_4970.class_2251.method_9637(class_3614.AGGREGATE).method_9632(0.5F)));
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(1.5F, 6.0F)));
    public static final class_2248 OBSIDIAN = register("obsidian", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(50.0F, 1200.0F)));
    public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637(class_3614.WATER).method_9634().method_9632(100.0F)));
    public static final class_2248 field_10036 = register("fire", new class_2358(class_4970.class_2251.method_9637(class_3614.FIRE).method_9634().method_9618()));
    public static final class_2248 field_10334 = register("oak_planks", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15932).method_9629(2.0F, 3.0F)));
    public static final class_2248 field_10306 = register("oak_log", new class_2465(class_4970.class_2251.method_9637(class_3614.field_15932).method_9632(2.0F)));
    public static final class_2248 field_10254 = register("stripped_oak_log", new class_2465(class_4970.class_2251.method_9637(class_3614.field_15932).method_9632(2.0F)));
    public static final class_2248 field_10303 = register("oak_wood", new class_2465(class_4970.class_2251.method_9637(class_3614.field_15932).method_9632(2.0F)));
    public static final class_2248 field_10084 = register("stripped_oak_wood", new class_2465(class_4970.class_2251.method_9637(class_3614.field_15932).method_9632(2.0F)));
    public static final class_2248 field_10617 = register("oak_slab", new class_2482(class_4970.class_2251.method_9637(class_3614.field_15932).method_9629(2.0F, 3.0F)));
    public static final class_2248 field_10122 = register("oak_stairs", new class_2510(field_10334.method_9564(), class_4970.class_2251.method_9630(field_10334)));
    public static final class_2248 field_10319 = register("oak_fence", new class_2354(class_4970.class_2251.method_9637(class_3614.field_15932).method_9629(2.0F, 3.0F)));
    public static final class_2248 field_10041 = register("oak_fence_gate", new class_2349(class_4970.class_2251.method_9637(class_3614.field_15932).method_9629(2.0F, 3.0F)));
    public static final class_2248 field_10627 = register("oak_door", new class_2323(class_4970.class_2251.method_9637(class_3614.field_15932).method_9632(3.0F).method_22488()));
    public static final class_2248 field_10017 = register("oak_trapdoor", new class_2533(class_4970.class_2251.method_9637(class_3614.field_15932).method_9632(3.0F).method_22488()));
    public static final class_2248 field_10026 = register("oak_pressure_plate", new class_2440(class_2440.class_2441.field_11361, class_4970.class_2251.method_9637(class_3614.field_15932).method_9634().method_9632(0.5F)));
    public static final class_2248 field_10553 = register("oak_button", new class_2571(class_4970.class_2251.method_9637(class_3614.field_15932).method_9634().method_9632(0.5F)));
    public static final class_2248 field_10503 = register("oak_leaves", new class_2397(class_4970.class_2251.method_9637(class_3614.field_15923).method_9632(0.2F).method_9640().method_22488()));
    /**
     * The oak sapling's generator gives no feature here, where the game's gives an oak tree.
     */
    public static final class_2248 field_10394 = register("oak_sapling", new class_2473(new class_2647() {
        @Override
        protected class_6880<? extends class_2975<?, ?>> method_11430(java.util.Random random, boolean bees) { return null; }
    }, class_4970.class_2251.method_9637(class_3614.PLANT).method_9634().method_9640().method_9618()));
    /**
     * The game makes grass a fern block and gives the dead bush its own class, which also stands
     * on sand and terracotta; here both are plain plants, held only on dirt or farmland.
     */
    public static final class_2248 field_10479 = register("grass", new class_2261(class_4970.class_2251.method_9637(class_3614.field_15956).method_9634().method_9618()));
    public static final class_2248 field_10428 = register("dead_bush", new class_2261(class_4970.class_2251.method_9637(class_3614.field_15956).method_9634().method_9618()));
    public static final class_2248 field_10588 = register("lily_pad", new class_2248(class_4970.class_2251.method_9637(class_3614.PLANT).method_9618()));
    public static final class_2248 field_28684 = register("small_dripleaf", new class_2320(class_4970.class_2251.method_9637(class_3614.PLANT).method_9634().method_9618()));
    public static final class_2248 field_28682 = register("big_dripleaf", new class_2248(class_4970.class_2251.method_9637(class_3614.PLANT).method_9632(0.1F)));
    public static final class_2248 field_10029 = register("cactus", new class_2248(class_4970.class_2251.method_9637(class_3614.CACTUS).method_9640().method_9632(0.4F)));
    public static final class_2248 field_10030 = register("slime_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15954).method_22488()));
    public static final class_2248 field_10446 = register("white_wool", new class_2248(class_4970.class_2251.method_9637(class_3614.WOOL).method_9632(0.8F)));
    public static final class_2248 field_10535 = register("anvil", new class_2199(class_4970.class_2251.method_9637(class_3614.METAL).method_9629(5.0F, 1200.0F)));
    /**
     * The smoker and blast furnace share this class here; the game gives each its own.
     */
    public static final class_2248 field_10181 = register("furnace", new class_2363(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(3.5F)));
    public static final class_2248 field_16333 = register("smoker", new class_2363(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(3.5F)));
    public static final class_2248 field_16334 = register("blast_furnace", new class_2363(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(3.5F)));
    public static final class_2248 CHEST = register("chest", new class_2281(class_4970.class_2251.method_9637(class_3614.field_15932).method_9632(2.5F).method_22488()));
    public static final class_2248 field_28108 = register("sculk_sensor", new class_5703(class_4970.class_2251.method_9637(class_3614.field_28242).method_9632(1.5F)));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_2378.field_11146, new class_2960(id), block);
    }
}
