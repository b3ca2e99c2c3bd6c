/*
 * Tracks a shrieker's countdown and shriek count, drives its animation, and decides whether and
 * where to summon a WardenEntity. activate sets shriekingTime to distance + 80 and starts a
 * vibration from the sculk position. serverTick then counts it down each tick; when it reaches 80
 * it bumps activations, and at three or more it may call canSpawnWarden and getWardenSpawnPos.
 * serverTick also keeps the block state's SHRIEKING property in step with isShrieking, and both
 * the animation predicate and clientTick read that property rather than the counters.
 */
package welnoza.wild_update.common.entity;

import com.google.common.collect.Lists;

import welnoza.wild_update.client.WildUpdateClient;
import welnoza.wild_update.common.block.SculkShriekerBlock;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5707;
import net.minecraft.class_5720;
import net.minecraft.class_5745;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class SculkShriekerBlockEntity extends class_2586 implements IAnimatable {

    /**
     * Ticks left in the current activation. Values above 80 are a lead-in delay, and only 1 to 80
     * counts as shrieking. Example: activate(12, ...) sets 92, serverTick spends 12 ticks counting
     * down to 80, and then 80 ticks of shrieking follow.
     */
    public int shriekingTime;

    /**
     * Counts shrieks that reached 80. It is reset to 0 only once it is at least 3 and
     * canSpawnWarden passes. Otherwise, while idle, it loses one with a 1% chance per tick.
     */
    public int activations;

    private final AnimationFactory factory = new AnimationFactory(this);

    /**
     * Both counters start at 0, so a fresh shrieker is idle and isShrieking is false.
     */
    public SculkShriekerBlockEntity(class_2338 pos, class_2680 state) {
        super(WildUpdateEntities.SCULK_SHRIEKER, pos, state);
        this.shriekingTime = 0;
        this.activations = 0;
    }

    @Override
    public void method_11007(class_2487 nbt) {
        // Writes both counters under the keys that method_11014 reads back.
        super.method_11007(nbt);
        nbt.method_10569("ShriekingTime", this.shriekingTime);
        nbt.method_10569("Activations", this.activations);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        // Each counter is overwritten only when the check on its key passes, so a compound without
        // the key leaves the value from the constructor.
        super.method_11014(nbt);
        if (nbt.method_10573("ShriekingTime", 3)) {
            this.shriekingTime = nbt.method_10550("ShriekingTime");
        }
        if (nbt.method_10573("Activations", 3)) {
            this.activations = nbt.method_10550("Activations");
        }
    }

    /**
     * Reads SHRIEKING from the block state in the world, not from shriekingTime, so the animation
     * follows what serverTick last wrote. It loops the shriek animation with a 3-tick blend while
     * the property is true and stops otherwise. Any other animatable gets CONTINUE unchanged.
     */
    private <E extends class_2586 & IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        AnimationController<?> controller = event.getController();
        if(event.getAnimatable() instanceof SculkShriekerBlockEntity entity) {
            event.getController().transitionLengthTicks = 3;
            if(this.field_11863 != null && this.field_11863.method_8320(entity.method_11016()).method_11654(SculkShriekerBlock.SHRIEKING)) {
                controller.setAnimation(new AnimationBuilder().addAnimation("animation.sculk_shrieker.shriek", true));
                return PlayState.CONTINUE;
            }
            return PlayState.STOP;
        }
        return PlayState.CONTINUE;
    }

    /**
     * Adding 80 to distance makes the countdown spend distance ticks above 80 before the shriek
     * begins, which matches the travel length given to the vibration below. The sound plays at the
     * block centre with volume 3.0.
     */
    public void activate(int distance, class_2338 sculkPos) {
        this.shriekingTime = distance + 80;
        // Callers must only invoke this once the block entity has a world, because the lines below
        // dereference it.
        assert this.field_11863 != null;
        this.field_11863.method_8465(null, this.method_11016().method_10263() + 0.5D, this.method_11016().method_10264() + 0.5D, this.method_11016().method_10260() + 0.5D, class_3417.field_33435, class_3419.field_15245, 3.0F, 0.0F);
        // The cast to class_3218 is only made when field_9236 is false.
        if (!this.field_11863.field_9236) {
            // Vibration travelling from the sculk position to this shrieker
            ((class_3218)this.field_11863).method_14199(new class_5745(new class_5720(sculkPos, new class_5707(this.method_11016()), distance)), this.method_11016().method_10263(), this.method_11016().method_10264(), this.method_11016().method_10260(), 0, 0.0, 0.0, 1.0, 0.0);
        }
    }

    @Nullable
    public class_243 getWardenSpawnPos() {
        if (this.field_11863 == null) {
            return null;
        }
        class_2338 pos = this.method_11016();
        int range = 15;
        int verticalRange = 6;
        List<class_243> locations = Lists.newArrayList();
        // The upper bounds are exclusive and one short of the range. x and z cover -15..13 and y
        // covers -6..4, which gives 29 * 11 * 29 = 9251 candidate offsets.
        for (int x = -range; x< range - 1; x++) {
            for (int y = -verticalRange; y< verticalRange - 1; y++) {
                for (int z = -range; z< range - 1; z++) {
                    boolean valid = true;
                    // The four floor blocks extend toward +x and +z from the candidate offset.
                    Set<class_2338> testPositions = Set.of(
                            pos.method_10069(x, y, z),
                            pos.method_10069(x + 1, y, z),
                            pos.method_10069(x, y, z + 1),
                            pos.method_10069(x + 1, y, z + 1)
                    );
                    for (class_2338 testPos : testPositions) {
                        if (!this.field_11863.method_8320(testPos).method_27852(WildUpdateBlocks.SCULK)) {
                            valid = false;
                        }
                    }
                    // up takes the values 1 and 2, so the two blocks above each floor block are
                    // checked.
                    for (int up = 1; up < 3; up++) {
                        for (class_2338 testPos : testPositions) {
                            if (!this.field_11863.method_8320(testPos.method_10086(up)).method_26215() && this.field_11863.method_8320(testPos.method_10086(up)).method_26212(this.field_11863, testPos.method_10086(up))) {
                                valid = false;
                            }
                        }
                    }
                    if (valid) {
                        // The returned point is the centre of the candidate block at x, z, one
                        // block above the floor.
                        locations.add(new class_243(pos.method_10263() + x + 0.5, pos.method_10264() + y + 1, pos.method_10260() + z + 0.5));
                    }
                }
            }
        }
        if (locations.size() > 0) {
            // The world's random chooses uniformly among all valid spots.
            return locations.get(this.field_11863.method_8409().nextInt(locations.size()));
        }
        return null;
    }

    /**
     * Only wardens for which class_1309::method_5805 returns true are counted by canSpawnWarden.
     */
    public static final Predicate<WardenEntity> WARDEN_FILTER = class_1309::method_5805;

    /**
     * First fails outright when a random double exceeds 0.85, so it can pass on roughly 85% of
     * calls. It then returns true only if no filtered WardenEntity is found in a box built by
     * method_30048 with 256 on each axis around the block centre.
     */
    public boolean canSpawnWarden() {
        if (this.field_11863 == null || this.field_11863.method_8409().nextDouble() > 0.85) {
            return false;
        }
        List<WardenEntity> wardenEntities = this.field_11863.method_8390(WardenEntity.class, class_238.method_30048(new class_243(this.method_11016().method_10263() + 0.5, this.method_11016().method_10264() + 0.5, this.method_11016().method_10260() + 0.5), 256.0, 256.0, 256.0), WARDEN_FILTER);
        return wardenEntities.size() == 0;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // Registers a single controller with a 0-tick default transition that uses predicate.
        animationData.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @SuppressWarnings({"UnstableApiUsage", "unchecked"})
    public static <T extends class_2586> void serverTick(class_1937 world, class_2338 pos, class_2680 state, T blockEntity) {
        if (blockEntity instanceof SculkShriekerBlockEntity sculkShriekerBlockEntity) {
            // Captures the state before this tick's decrement, so that a change in isShrieking can
            // be detected below.
            boolean wasShrieking = sculkShriekerBlockEntity.isShrieking() && state.method_11654(SculkShriekerBlock.SHRIEKING);
            if (sculkShriekerBlockEntity.shriekingTime > 0) {
                // The countdown passes through 80 once per activation, so each activation adds
                // exactly one to activations.
                if (sculkShriekerBlockEntity.shriekingTime == 80) {
                    sculkShriekerBlockEntity.activations++;
                    // Because of the short-circuit, canSpawnWarden and its random roll are reached
                    // only at 3 or more activations.
                    if (sculkShriekerBlockEntity.activations >= 3 && sculkShriekerBlockEntity.canSpawnWarden()) {
                        class_243 wardenSpawnPos = sculkShriekerBlockEntity.getWardenSpawnPos();
                        WardenEntity wardenEntity = WildUpdateEntities.WARDEN.method_5883(world);
                        if (wardenEntity != null && wardenSpawnPos != null) {
                            wardenEntity.method_33574(wardenSpawnPos);
                            // EMERGING_TIME is set to 340 before the entity is added to the world.
                            wardenEntity.method_5841().method_12778(WardenEntity.EMERGING_TIME, 340);
                            world.method_8649(wardenEntity);
                            world.method_8465(null, wardenSpawnPos.method_10216() + 0.5, wardenSpawnPos.method_10214() + 0.5, wardenSpawnPos.method_10215() + 0.5, class_3417.field_23675, class_3419.field_15251, 1.0F, 0.0F);
                        }
                        // The reset happens even when the entity or the spawn position was null,
                        // so a failed spawn still uses up the three activations.
                        sculkShriekerBlockEntity.activations = 0;
                    }
                }
                sculkShriekerBlockEntity.shriekingTime--;
                // Plays a sound on every fourth world tick with a pitch between 0.4 and 0.6.
                if (world.method_8510() % 4 == 0) {
                    world.method_8465(null, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, class_3417.field_14964, class_3419.field_15245, 1.0F, world.field_9229.nextFloat() * 0.2F + 0.4F);
                }
            } else if (world.field_9229.nextDouble() < 0.01 && sculkShriekerBlockEntity.activations > 0) {
                sculkShriekerBlockEntity.activations--;
            }
            // The block state is written only when isShrieking has changed, not on every tick.
            // method_31663 follows that write.
            if (sculkShriekerBlockEntity.isShrieking() != wasShrieking) {
                state = state.method_11657(SculkShriekerBlock.SHRIEKING, sculkShriekerBlockEntity.isShrieking());
                world.method_8652(pos, state, 3);
                method_31663(world, pos, state);
            }
        }
    }

    /**
     * Returns true for 1 to 80 only. The lead-in values above 80 and 0 both count as not
     * shrieking.
     */
    public boolean isShrieking() {
        return this.shriekingTime > 0 && this.shriekingTime <= 80;
    }

    /**
     * Uses only the block state's SHRIEKING property, and while it is true adds a particle at the
     * block centre on every fourth world tick.
     */
    public static <T extends class_2586> void clientTick(class_1937 world, class_2338 pos, class_2680 state, T blockEntity) {
        if (blockEntity instanceof SculkShriekerBlockEntity sculkShriekerBlockEntity) {
            if (!state.method_11654(SculkShriekerBlock.SHRIEKING)) {
                return;
            }
            if (world.method_8510() % 4 == 0) {
                world.method_8406(WildUpdateClient.SHRIEK,pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, 0.0, 0.0, 0.0);
            }
        }
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
