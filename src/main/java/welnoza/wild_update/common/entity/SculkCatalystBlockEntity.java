/*
 * Holds the bloom state of one catalyst block and runs its client and server ticks. On the server,
 * each nearby non-player living entity whose field_6213 equals 19 adds one pending bloom and 20
 * timer ticks, and then method_31472 is called on it. Each server tick then may spend one bloom
 * through growSculk. growSculk picks a random column and converts the first suitable block with
 * placeSculk. placeSculk decorates the block above and spreads recursively to its four neighbours
 * with a halving chance. The BLOOMING state property follows bloomTimer, and the client tick reads
 * it to spawn particles.
 */
package welnoza.wild_update.common.entity;

import welnoza.wild_update.common.block.SculkCatalystBlock;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3614;
import net.minecraft.class_5575;

public class SculkCatalystBlockEntity extends class_2586 {

    /**
     * Counts down once per server tick while positive; isBlooming and the BLOOMING property follow
     * it.
     */
    public int bloomTimer;
    /**
     * Pending growSculk calls; each one is spent on a server tick that passes the 1-in-bloomSpeed
     * roll.
     */
    public int bloomsLeft;
    /**
     * Spread factor that is halved at each recursion level in placeSculk.
     */
    public float bloomSpreadChance;

    /**
     * Passed to nextInt in growSculk, so it must be positive; 6 gives horizontal offsets from -5
     * to 5.
     */
    public int bloomRange;
    /**
     * Growth chance per server tick is 1 in bloomSpeed, so 5 means 20%. It must be positive for
     * nextInt.
     */
    public int bloomSpeed;

    public SculkCatalystBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(WildUpdateEntities.SCULK_CATALYST, blockPos, blockState);
        this.bloomTimer = 0;
        this.bloomsLeft = 0;
        this.bloomSpreadChance = 2.5f;
        this.bloomRange = 6;
        this.bloomSpeed = 5;
    }

    /**
     * A field is read only if its key holds the expected tag type, 3 for int or 5 for float;
     * otherwise the constructor default stays.
     */
    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        if (nbt.method_10573("BloomTimer", 3)) {
            this.bloomTimer = nbt.method_10550("BloomTimer");
        }
        if (nbt.method_10573("BloomsLeft", 3)) {
            this.bloomsLeft = nbt.method_10550("BloomsLeft");
        }
        if (nbt.method_10573("BloomSpreadChance", 5)) {
            this.bloomSpreadChance = nbt.method_10583("BloomSpreadChance");
        }
        if (nbt.method_10573("BloomRange", 3)) {
            this.bloomRange = nbt.method_10550("BloomRange");
        }
        if (nbt.method_10573("BloomSpeed", 3)) {
            this.bloomSpeed = nbt.method_10550("BloomSpeed");
        }
    }

    @Override
    public void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10569("BloomTimer", this.bloomTimer);
        nbt.method_10569("BloomsLeft", this.bloomsLeft);
        nbt.method_10548("BloomSpreadChance", this.bloomSpreadChance);
        nbt.method_10569("BloomRange", this.bloomRange);
        nbt.method_10569("BloomSpeed", this.bloomSpeed);
    }



    public boolean isBlooming() {
        return bloomTimer > 0;
    }

    /**
     * With range 6, offset is 2. Each horizontal offset is nextInt(6) - nextInt(6), from -5 to 5,
     * and the start is shifted by -2 on the second coordinate. The loop tries i from -2 to 5,
     * eight spots via method_10086, and converts only the first that passes canPlaceSculkAt. The
     * sound plays at newPos, not at the converted spot.
     */
    public static void growSculk(class_1937 world, class_2338 blockPos, SculkCatalystBlockEntity sculkCatalyst) {
        int range = sculkCatalyst.bloomRange;
        int offset = range / 3;
        class_2338 newPos = blockPos.method_10069(world.field_9229.nextInt(range) - world.field_9229.nextInt(range), -offset, world.field_9229.nextInt(range) - world.field_9229.nextInt(range));
        for (int i = -offset; i < range; i++) {
            if (canPlaceSculkAt(world, newPos.method_10086(i))) {
                world.method_8396(null, newPos, class_3417.field_28082, class_3419.field_15245, 3f, 1.2f);
                placeSculk(world, newPos.method_10086(i), sculkCatalyst.bloomSpreadChance);
                break;
            }
        }
    }

    /**
     * Each direction off the field_11052 axis has a 1-in-20 roll. A sniffer is placed there only
     * if that neighbour is empty, with field_12481 set to the opposite direction.
     */
    public static void placeSculkSniffer(class_1937 world, class_2338 blockPos) {

        for (class_2350 direction : class_2350.values()) {
            if (!direction.method_10166().equals(class_2350.class_2351.field_11052) && world.field_9229.nextInt(20) == 1 && world.method_8320(blockPos.method_10093(direction)).method_26215()) {
                world.method_8652(blockPos.method_10093(direction), WildUpdateBlocks.SCULK_SNIFFER.method_9564().method_11657(class_2741.field_12481, direction.method_10153()), 3);
            }
        }
    }



    /**
     * The catalyst block is set first, so canPlaceSculkAt rejects it and neighbours cannot recurse
     * back into it. The chance chain gives a shrieker 1/40 (2.5%), field_28108 about 4.9%, and a
     * stabber about 18.5%. Sniffers are tried only when the space above was empty.
     */
    public static void placeSculk(class_1937 world, class_2338 blockPos, float bloomSpreadChance) {
        world.method_8652(blockPos, WildUpdateBlocks.SCULK.method_9564(), 3);
        if (world.method_8320(blockPos.method_10084()).method_27852(WildUpdateBlocks.SCULK_VEIN)) {
            world.method_8652(blockPos.method_10084(), class_2246.field_10124.method_9564(), 3);
        } else if (world.method_8320(blockPos.method_10084()).method_26215()) {
            if (world.field_9229.nextInt(40) == 1) {
                world.method_8652(blockPos.method_10084(), WildUpdateBlocks.SCULK_SHRIEKER.method_9564(), 3);
            } else if (world.field_9229.nextInt(20) == 1) {
                world.method_8652(blockPos.method_10084(), class_2246.field_28108.method_9564(), 3);
            } else if (world.field_9229.nextInt(5) == 1) {
                world.method_8652(blockPos.method_10084(), WildUpdateBlocks.SCULK_STABBER.method_9564(), 3);
            }
            placeSculkSniffer(world, blockPos);

        }
        // Set.of has no fixed iteration order, so the order of neighbour tries is not fixed. The
        // product can exceed .45 only while the chance is above .45, which ends the recursion.
        // From 2.5, each neighbour spreads with probability 82%, then 64% at 1.25 and 28% at
        // 0.625, and never at 0.3125.
        Set.of(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039).forEach(dir -> {
            class_2338 offsetPos = blockPos.method_10079(dir, 1);
            class_2338 altPos = offsetPos.method_10084();
            if (bloomSpreadChance * world.field_9229.nextFloat() > .45f) {
                if (canPlaceSculkAt(world, offsetPos)) {
                    placeSculk(world, offsetPos, bloomSpreadChance / 2);
                } else if (canPlaceSculkAt(world, offsetPos.method_10074())) {
                    placeSculk(world, offsetPos.method_10074(), bloomSpreadChance / 2);
                } else if (canPlaceSculkAt(world, offsetPos.method_10084())) {
                    placeSculk(world, offsetPos.method_10084(), bloomSpreadChance / 2);
                }
            } else if (
                    ((world.method_8320(altPos).method_26215() || world.method_8320(altPos).method_26207().equals(class_3614.field_15956)) && !world.method_8320(offsetPos).method_27852(WildUpdateBlocks.SCULK) && world.method_8320(offsetPos).method_26206(world, offsetPos, class_2350.field_11036))
            ) {
                // place a vein on top of the neighbour, attached to every solid face around it
                world.method_8652(altPos, WildUpdateBlocks.SCULK_VEIN.method_9564()
                        .method_11657(class_2741.field_12519, world.method_8320(altPos.method_10084()).method_26206(world, altPos.method_10084(), class_2350.field_11033))
                        .method_11657(class_2741.field_12546, true)
                        .method_11657(class_2741.field_12527, world.method_8320(altPos.method_10067()).method_26206(world, altPos.method_10067(), class_2350.field_11034))
                        .method_11657(class_2741.field_12540, world.method_8320(altPos.method_10072()).method_26206(world, altPos.method_10072(), class_2350.field_11043))
                        .method_11657(class_2741.field_12487, world.method_8320(altPos.method_10078()).method_26206(world, altPos.method_10078(), class_2350.field_11039))
                        .method_11657(class_2741.field_12489, world.method_8320(altPos.method_10095()).method_26206(world, altPos.method_10095(), class_2350.field_11035))
                        , 3);
            }
        });

    }

    /**
     * The block must pass method_26212, and the block above must not, unless it is the catalyst.
     * Hardness must be under 30 and not exactly 1, and blocks already SCULK or SCULK_CATALYST are
     * refused.
     */
    public static boolean canPlaceSculkAt(class_1937 world, class_2338 blockPos) {
        float hardness = world.method_8320(blockPos).method_26214(world, blockPos);
        return world.method_8320(blockPos).method_26212(world, blockPos)
                && (!world.method_8320(blockPos.method_10084()).method_26212(world, blockPos.method_10084()) || world.method_8320(blockPos.method_10084()).method_27852(WildUpdateBlocks.SCULK_CATALYST))
                && hardness < 30
                && hardness != 1
                && !Set.of(WildUpdateBlocks.SCULK, WildUpdateBlocks.SCULK_CATALYST).contains(world.method_8320(blockPos).method_26204());
    }

    /**
     * Reads BLOOMING from the state, not from the entity fields; with it set, particles spawn on
     * about 1 in 8 calls.
     */
    public static <T extends class_2586> void clientTick(class_1937 world, class_2338 pos, class_2680 state, T blockEntity) {
        if (blockEntity instanceof SculkCatalystBlockEntity sculkCatalyst) {
            if (state.method_11654(SculkCatalystBlock.BLOOMING) && world.field_9229.nextInt(8) == 1) {
                SculkCatalystBlock.spawnSoulParticle(world, pos);
            }
        }
    }

    /**
     * blooming is captured before any change, so the state is rewritten only on calls where the
     * flag flips. With one qualifying entity, bloomTimer goes to 20 and is lowered to 19 on the
     * same call, and the state turns on. The timer reaches 0 twenty calls after the entity was
     * counted, and the state turns off on that call. bloomsLeft is spent apart from the timer and
     * can outlast it.
     */
    public static <T extends class_2586> void serverTick(class_1937 world, class_2338 pos, class_2680 state, T blockEntity) {
        if (blockEntity instanceof SculkCatalystBlockEntity sculkCatalystBlockEntity) {
            boolean blooming = sculkCatalystBlockEntity.isBlooming();

            List<class_1309> list = world.method_18023(class_5575.method_31795(class_1309.class), class_238.method_30048(class_243.method_24954(pos), 1.0, 1.0, 1.0).method_1009(10.0, 10.0, 10.0), DEAD_ENTITY_FILTER);
            if (!list.isEmpty()) {
                list.forEach(entity -> {
                    // Needing field_6213 to equal exactly 19 limits counting an entity to calls
                    // where that field holds 19.
                    if (!entity.method_31481() && !(entity instanceof class_1657) && entity.field_6213 == 19) {
                        sculkCatalystBlockEntity.bloomsLeft++;
                        sculkCatalystBlockEntity.bloomTimer += 20;
                        world.method_8396(null, pos, class_3417.field_23060, class_3419.field_15245, 3f, 0.75F);
                        entity.method_31472();
                    }
                });
            }

            if (sculkCatalystBlockEntity.bloomsLeft > 0 && world.field_9229.nextInt(sculkCatalystBlockEntity.bloomSpeed) == 0) {
                growSculk(world, pos, sculkCatalystBlockEntity);
                sculkCatalystBlockEntity.bloomsLeft--;
            }
            if (sculkCatalystBlockEntity.isBlooming()) {
                sculkCatalystBlockEntity.bloomTimer--;
            }
            if (sculkCatalystBlockEntity.isBlooming() != blooming) {
                state = state.method_11657(SculkCatalystBlock.BLOOMING, sculkCatalystBlockEntity.isBlooming());
                world.method_8652(pos, state, 3);
                method_31663(world, pos, state);
            }

        }
    }

    /**
     * Accepts every entity, so all the selection happens in the loop of serverTick.
     */
    static final Predicate<class_1309> DEAD_ENTITY_FILTER = (livingEntity) -> {
        return true;
    };
}
