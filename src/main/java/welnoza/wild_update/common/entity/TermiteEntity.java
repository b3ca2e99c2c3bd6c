/*
 * A small mob that looks for blocks of three wood materials, eats them, and carries wood back to a
 * TERMITE_NEST block, which then grows. Four tracked values hold its state: IS_QUEEN, CLIMBING,
 * HAS_WOOD and CLIMBING_COOLDOWN. They are registered in method_5693, saved and loaded with the
 * entity, and read by the two goals and the animation predicate. CollectWoodGoal runs only while
 * the termite is not a queen and holds no wood, and on arrival it sets HAS_WOOD.
 * ReturnToNestWithWoodGoal runs only while HAS_WOOD is set and clears it at the nest. method_5773
 * derives CLIMBING each server tick, and climbing is blocked while the cooldown counts down.
 */
package welnoza.wild_update.common.entity;

import welnoza.wild_update.common.block.TermiteNestBlock;
import welnoza.wild_update.core.WildUpdateBlocks;

import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1367;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3614;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TermiteEntity extends class_1314 implements IAnimatable {

    AnimationFactory factory = new AnimationFactory(this);

    public TermiteEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.field_5985 = true;
    }

    public boolean method_5931(class_1657 player) {
        return false;
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    protected void method_6087(class_1297 entity) {
    }

    protected void method_6070() {
    }

    @Override
    protected void method_6043() {
    }

    public boolean method_5757() {
        return false;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    /**
     * Registers the four tracked keys with defaults false, false, false and 0. Every getter and
     * setter below reads or writes these entries.
     */
    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(IS_QUEEN, false);
        this.field_6011.method_12784(CLIMBING, false);
        this.field_6011.method_12784(HAS_WOOD, false);
        this.field_6011.method_12784(CLIMBING_COOLDOWN, 0);
    }

    /**
     * The two wood goals have opposite conditions on HAS_WOOD, so for any given state at most one
     * of them can start.
     */
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new TermiteEntity.CollectWoodGoal(this, 1.0, 24));
        this.field_6201.method_6277(2, new TermiteEntity.ReturnToNestWithWoodGoal(this, 1.0, 24));
        this.field_6201.method_6277(3, new class_1394(this, 1.0));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(5, new class_1376(this));
    }

    public boolean isQueen() {
        return this.field_6011.method_12789(IS_QUEEN);
    }

    public boolean method_6101() {
        return this.field_6011.method_12789(CLIMBING);
    }

    public void setClimbing(boolean climbing) {
        this.field_6011.method_12778(CLIMBING, climbing);
    }

    public boolean hasWood() {
        return this.field_6011.method_12789(HAS_WOOD);
    }

    public void setHasWood(boolean hasWood) {
        this.field_6011.method_12778(HAS_WOOD, hasWood);
    }

    /**
     * A positive cooldown stops method_5773 from setting CLIMBING.
     */
    public boolean hasClimbingOnCooldown() {
        return this.field_6011.method_12789(CLIMBING_COOLDOWN) > 0;
    }

    public int getClimbingCooldown() {
        return this.field_6011.method_12789(CLIMBING_COOLDOWN);
    }

    public void setClimbingCooldown(int cooldown) {
        this.field_6011.method_12778(CLIMBING_COOLDOWN, cooldown);
    }

    @Nullable
    public class_3414 method_5994() {
        return null;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    /**
     * Walks a termite that holds wood to a TERMITE_NEST block within range. On arrival it grows
     * the nest once and clears the wood.
     */
    public class ReturnToNestWithWoodGoal extends class_1367 {
        public ReturnToNestWithWoodGoal(class_1314 mob, double speed, int range) {
            super(mob, speed, range, 2);
        }

        protected int method_6293(class_1314 mob) {
            // Returns a value from 20 to 119 drawn from the mob's random.
            return mob.method_6051().nextInt(100) + 20;
        }

        @Override
        public void method_6268() {
            super.method_6268();
            // Clearing HAS_WOOD also makes method_6266 false from then on, so each load of wood
            // grows the nest only once.
            if (this.method_6295() && this.field_6516 instanceof TermiteEntity termiteEntity) {
                termiteEntity.setHasWood(false);
                // field_6512 is the accepted nest position, and TermiteNestBlock.grow receives it
                // together with the termite's world.
                TermiteNestBlock.grow(this.field_6512, TermiteEntity.this.field_6002);
            }
        }

        @Override
        public boolean method_6264() {
            // The instanceof pattern also binds the termite, so the goal never starts for a mob
            // that is not a TermiteEntity.
            return super.method_6264() && this.field_6516 instanceof TermiteEntity termiteEntity && termiteEntity.hasWood();
        }

        @Override
        public boolean method_6266() {
            return super.method_6266() && this.field_6516 instanceof TermiteEntity termiteEntity && termiteEntity.hasWood();
        }

        protected class_2338 method_30953() {
            return this.field_6512;
        }

        protected boolean method_6296(class_4538 world, class_2338 pos) {
            // Only positions whose block is TERMITE_NEST are accepted as targets.
            return world.method_8320(pos).method_27852(WildUpdateBlocks.TERMITE_NEST);
        }
    }

    /**
     * Walks a non-queen termite that holds no wood to a wood block. On arrival it picks up wood,
     * and sometimes it removes the block.
     */
    public class CollectWoodGoal extends class_1367 {
        public CollectWoodGoal(class_1314 mob, double speed, int range) {
            super(mob, speed, range, 10);
        }

        protected int method_6293(class_1314 mob) {
            return mob.method_6051().nextInt(100) + 20;
        }

        /**
         * Returns a fixed 1.0 instead of relying on the inherited value.
         */
        public double method_6291() {
            return 1.0;
        }

        @Override
        public void method_6268() {
            super.method_6268();
            if (this.field_6516 instanceof TermiteEntity termiteEntity) {
                if (this.method_6295()) {
                    termiteEntity.setHasWood(true);
                    // A 20-tick cooldown stops CLIMBING for about 20 server ticks after a pickup,
                    // because method_5773 counts it down by one per tick.
                    termiteEntity.setClimbingCooldown(20);
                    // The particles, the block removal and the falling wood only happen when
                    // field_9236 is false.
                    if (!TermiteEntity.this.field_6002.field_9236) {
                        ((class_3218) TermiteEntity.this.field_6002).method_14199(
                                new class_2388(class_2398.field_11217, TermiteEntity.this.field_6002.method_8320(this.field_6512)),
                                termiteEntity.method_23317(),
                                termiteEntity.method_23318(),
                                termiteEntity.method_23321(),
                                5,
                                0.0,
                                0.0,
                                0.0,
                                0.0
                        );
                        // nextInt(4) == 1 gives a 1 in 4 chance per tick, so a target block often
                        // survives several ticks of eating.
                        if (TermiteEntity.this.field_6002.method_8409().nextInt(4) == 1) {
                            TermiteEntity.this.field_6002.method_22352(this.field_6512, false);
                            // Wood stacked above the eaten block turns into falling blocks
                            class_2338 logPos = field_6512.method_10084();
                            // The climb stops at the first block above that is not wood.
                            while (isWood(TermiteEntity.this.field_6002.method_8320(logPos))) {
                                class_1540.method_40005(TermiteEntity.this.field_6002, logPos, TermiteEntity.this.field_6002.method_8320(logPos));
                                logPos = logPos.method_10084();
                            }
                        }
                    }
                }
                // Steers the move control toward the target block's centre on every tick, both
                // before and after arrival.
                termiteEntity.field_6207.method_6239(this.field_6512.method_10263() + 0.5D, this.field_6512.method_10264(), this.field_6512.method_10260() + 0.5D, 1.0);
            }
        }

        protected class_2338 method_30953() {
            return this.field_6512;
        }

        @Override
        public boolean method_6264() {
            // Queens never start this goal, and neither does a termite that already holds wood.
            return super.method_6264() && this.field_6516 instanceof TermiteEntity termiteEntity && (!termiteEntity.hasWood() && !termiteEntity.isQueen());
        }

        @Override
        public boolean method_6266() {
            // Besides the start conditions, the goal stays active only while field_6517 is below
            // 250.
            return super.method_6266() && this.field_6517 < 250 && this.field_6516 instanceof TermiteEntity termiteEntity && (!termiteEntity.hasWood() && !termiteEntity.isQueen());
        }

        private boolean isWood(class_2680 state)
        {
            // Matches on a block state's material (method_26207) against three class_3614 values,
            // not on specific blocks.
            return Set.of(class_3614.field_15932, class_3614.field_22223, class_3614.field_15946).contains(state.method_26207());
        }

        protected boolean method_6296(class_4538 world, class_2338 pos) {
            return isWood(world.method_8320(pos));
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Writes the four tracked values under the same keys that method_5749 reads back.
        super.method_5652(nbt);
        nbt.method_10556("IsQueen", this.field_6011.method_12789(IS_QUEEN));
        nbt.method_10556("Climbing", this.field_6011.method_12789(CLIMBING));
        nbt.method_10556("HasWood", this.field_6011.method_12789(HAS_WOOD));
        nbt.method_10569("ClimbingCooldown", this.field_6011.method_12789(CLIMBING_COOLDOWN));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        // Every key is read without a presence check, so whatever the getters return for a missing
        // key becomes the tracked value.
        super.method_5749(nbt);
        this.field_6011.method_12778(IS_QUEEN, nbt.method_10577("IsQueen"));
        this.field_6011.method_12778(CLIMBING, nbt.method_10577("Climbing"));
        this.field_6011.method_12778(HAS_WOOD, nbt.method_10577("HasWood"));
        this.field_6011.method_12778(CLIMBING_COOLDOWN, nbt.method_10550("ClimbingCooldown"));
    }

    public static class_5132.class_5133 createTermiteAttributes() {
        // Starts from class_1308.method_26828 and sets four attribute values on top of it.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 2.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23718, 0.1)
                .method_26868(class_5134.field_23721, 1.0)
                ;
    }

    /**
     * All four keys are registered against TermiteEntity, and their defaults are set in
     * method_5693.
     */
    public static final class_2940<Boolean> IS_QUEEN = class_2945.method_12791(TermiteEntity.class, class_2943.field_13323);
    public static final class_2940<Boolean> CLIMBING = class_2945.method_12791(TermiteEntity.class, class_2943.field_13323);
    public static final class_2940<Boolean> HAS_WOOD = class_2945.method_12791(TermiteEntity.class, class_2943.field_13323);
    public static final class_2940<Integer> CLIMBING_COOLDOWN = class_2945.method_12791(TermiteEntity.class, class_2943.field_13327);

    @Override
    public void method_5773() {
        super.method_5773();
        // Runs only when field_9236 is false, so the tracked CLIMBING and cooldown values are set
        // from that side alone.
        if (!this.field_6002.field_9236) {
            // Climbing is true only while field_5976 is true and the cooldown is zero. Because the
            // decrement follows, a cooldown of 20 blocks climbing for 20 of these ticks.
            setClimbing(this.field_5976 && !hasClimbingOnCooldown());
            if (hasClimbingOnCooldown()) {
                setClimbingCooldown(getClimbingCooldown() - 1);
            }
        }
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        AnimationController<TermiteEntity> controller = new AnimationController<>(this, "controller", 0, this::predicate);
        animationData.addAnimationController(controller);
    }

    /**
     * Chooses the first match in a fixed order, with a 3-tick blend: the climbing loop while
     * CLIMBING is set, then the moving loop while the event reports movement, and otherwise the
     * ambient loop. Any other animatable gets CONTINUE with no animation set.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.getAnimatable() instanceof TermiteEntity entity) {
            event.getController().transitionLengthTicks = 3;

            if (entity.method_6101()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.termite.climbing", true));
                return PlayState.CONTINUE;
            }

            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.termite.moving", true));
                return PlayState.CONTINUE;
            }
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.termite.ambient", true));
            return PlayState.CONTINUE;
        }

        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
