/*
 * Defines a frog mob with four biome-based variants and a tadpole stage, switched by
 * method_6109(). While that flag holds, the entity swims with TadpoleMoveControl, plays tadpole
 * animations and can lose air. Otherwise it hops, runs SitOnLilyPadGoal and targets FireflyEntity.
 * Per-entity state lives in four tracked data keys: type, mouth ticks, mouth open and from-bucket.
 * These keys are registered in method_5693, written to and read from NBT, and read by both the
 * goals and the GeckoLib animation predicates. The mouth works as a small state machine:
 * FrogMeleeAttackGoal sets MOUTH_TICKS to 10 or -10, method_5773 counts it toward zero and then
 * flips MOUTH_OPEN, and the attack lands only once the mouth is open.
 */
package welnoza.wild_update.common.entity;

import welnoza.wild_update.core.WildUpdateEntities;
import welnoza.wild_update.core.WildUpdateItems;
import welnoza.wild_update.core.WildUpdateSounds;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1335;
import net.minecraft.class_1338;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1367;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1378;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2741;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3542;
import net.minecraft.class_3730;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5761;
import net.minecraft.class_5816;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Implements IAnimatable for GeckoLib, and class_5761, whose static helpers back the bucket
 * methods method_5992, method_6455 and method_35170.
 */
public class FrogEntity extends class_1429 implements IAnimatable, class_5761 {
    /**
     * Holds this entity's GeckoLib animation state, one per instance, and is returned by
     * getFactory.
     */
    AnimationFactory factory = new AnimationFactory(this);

    public FrogEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
        field_5985 = true;
    }

    @Override
    protected void method_5959() {
        // Lower numbers win when goals compete. FrogSwimGoal only runs for adults and
        // SwimToRandomPlaceGoal only for method_6109() entities, so each stage sees a different
        // subset.
        this.field_6201.method_6277(0, new FrogSwimGoal(this));
        this.field_6201.method_6277(1, new class_1374(this, 1.25D));
        this.field_6201.method_6277(2, new class_1341(this, 1.0D));
        this.field_6201.method_6277(3, new SwimToRandomPlaceGoal(this));
        this.field_6201.method_6277(4, new FrogMeleeAttackGoal(this, 1.25D, true));
        // Shares BREEDING_INGREDIENT with method_6481, so the item used here is the same one that
        // counts as food for breeding.
        this.field_6201.method_6277(5, new class_1391(this, 1.2D, BREEDING_INGREDIENT, false));
        this.field_6201.method_6277(6, new SitOnLilyPadGoal(this, 1.0D, 12));
        this.field_6201.method_6277(7, new class_1338(this, class_1657.class, 8.0F, 1.6D, 1.4D, class_1301.field_6155::test));
        this.field_6201.method_6277(8, new FrogWanderGoal(this, 1.0D));
        this.field_6201.method_6277(9, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(10, new class_1376(this));

        // The only target-selector goal, and its predicate accepts FireflyEntity instances only.
        // FrogMeleeAttackGoal then works on whatever target this sets.
        this.field_6185.method_6277(0, new class_1400(this, FireflyEntity.class, 10, false, false, entity -> entity instanceof FireflyEntity));
    }

    @Override
    public void method_6091(class_243 movementInput) {
        // Custom water movement applies only when all three calls hold; otherwise the inherited
        // movement runs. Velocity is scaled by 0.9 per call, so a speed of 1.0 falls to about 0.59
        // after five calls. A 0.005 downward pull is added only when there is no target.
        if (this.method_6109() && this.method_6034() && this.method_5799()) {
            this.method_5724(0.01F, movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            this.method_18799(this.method_18798().method_1021(0.9D));
            if (this.method_5968() == null) {
                this.method_18799(this.method_18798().method_1031(0.0D, -0.005, 0.0D));
            }
        } else {
            super.method_6091(movementInput);
        }
    }

    @Override
    public void method_6007() {
        // Adds 0.4 upward and a random amount in [-0.05, 0.05) on x and z, then plays
        // getFlopSound. Clearing field_5952 keeps this from repeating until field_5952 is set
        // again.
        if (this.method_6109() && !this.method_5799() && this.field_5952 && this.field_5992) {
            this.method_18799(this.method_18798().method_1031((this.field_5974.nextFloat() * 2.0F - 1.0F) * 0.05F, 0.4D, (this.field_5974.nextFloat() * 2.0F - 1.0F) * 0.05F));
            this.field_5952 = false;
            this.field_6007 = true;
            this.method_5783(getFlopSound(), this.method_6107(), this.method_6017());
        }

        // Runs after the hop so the inherited logic already sees the added velocity.
        super.method_6007();
    }

    /**
     * Overridable so a subclass can change the sound played by the hop in method_6007.
     */
    protected class_3414 getFlopSound() {
        return class_3417.field_14878;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // poison frogs occasionally launch tipped arrows upwards
        if (this.getFrogType().equals(FrogType.POISON) && !this.method_6109()) {
            // A 1 in 12 chance per tick, so about 1.7 arrows per second at 20 ticks per second for
            // a POISON adult.
            if (this.field_5974.nextInt(12) == 1) {
                // method_5883 can return null, which the check below handles by spawning nothing.
                class_1667 arrowEntity = class_1299.field_6122.method_5883(this.field_6002);

                if (arrowEntity != null) {
                    arrowEntity.method_7459(class_1844.method_8061(new class_1799(class_1802.field_8087, 1), class_1847.field_8982));

                    // The (0, 1, 0) vector is rotated by a fixed 0.5 radians and then by a random
                    // angle below 2π before scaling. Rotation keeps its length at 1, so every
                    // arrow starts at speed 0.5 in a random direction around the fixed tilt.
                    arrowEntity.method_18799(new class_243(0.0D, 1.0D, 0.0D).method_1037(0.5F).method_1024((float) (this.field_5974.nextFloat() * 2.0D * Math.PI)).method_1021(0.5D));
                    // Arrows start 0.75 above the frog's position.
                    arrowEntity.method_23327(this.method_23317(), this.method_23318()+0.75D, this.method_23321());

                    this.field_6002.method_8649(arrowEntity);
                }
            }
        }

        // The instanceof checks swap move controls only when the stage changes, not every tick.
        // Leaving the tadpole stage replaces TadpoleMoveControl with a plain class_1335.
        if (this.method_6109() && !(this.field_6207 instanceof TadpoleMoveControl)) {
            this.field_6207 = new TadpoleMoveControl(this);
        } else if (!this.method_6109() && this.field_6207 instanceof TadpoleMoveControl) {
            this.field_6207 = new class_1335(this);
        }

        // MOUTH_TICKS counts toward zero: a positive value means opening, a negative one closing.
        // Starting at 10, it reaches 0 after ten ticks, and MOUTH_OPEN is set only on that tick;
        // -10 likewise clears it after ten ticks.
        if (isMouthOpening()) {
            setMouthTicks(getMouthTicks()-1);

            if (!isMouthOpening()) {
                setMouthOpen(true);
            }
        } else if (isMouthClosing()) {
            setMouthTicks(getMouthTicks()+1);

            if (!isMouthClosing()) {
                setMouthOpen(false);
            }
        }

        // Tadpoles, and frogs whose mouth is moving or open, skip the random hop so they stay put
        // while attacking.
        if (this.method_6109() || this.isMouthOpening() || this.isMouthClosing() || this.isMouthOpen()) return;

        // A 1 in 40 chance per tick while field_5952 is set and field_5957 is not. It jumps and
        // adds 0.2 times method_5720(); subtracting the y part leaves a purely horizontal push.
        if (!this.field_5957 && this.field_5952 && this.field_5974.nextInt(40) == 1) {
            this.method_6043();
            class_243 motion = this.method_5720().method_1021(0.2D);
            motion = motion.method_1023(0.0D, motion.field_1351, 0.0D);
            this.method_5762(motion.field_1352, motion.field_1351, motion.field_1350);
        }
    }

    @Override
    protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
        // A FIREFLY_BOTTLE used on the frog is replaced in that hand by a class_1802.field_8469
        // stack, except when method_7337() holds. Other items get the inherited handling.
        if (stack.method_31574(WildUpdateItems.FIREFLY_BOTTLE) && !player.method_7337()) {
            player.method_6122(hand, new class_1799(class_1802.field_8469));
        } else {
            super.method_6475(player, hand, stack);
        }
    }

    @Override
    public void method_5670() {
        // Air is read before super so tickWaterBreathingAir counts down from the value the
        // inherited tick started with, overriding whatever super stored.
        int airBefore = this.method_5669();

        super.method_5670();

        this.tickWaterBreathingAir(airBefore);
    }

    protected void tickWaterBreathingAir(int air) {
        // Air is reset to 300 for dead or adult entities, and for tadpoles while method_5816()
        // holds. Otherwise it drops by one per call, and at -20 it returns to 0 with 2 damage from
        // class_1282.field_5859. A tadpole starting at 300 is first hurt after 320 calls, then
        // every 20.
        if (!this.method_5805() || !this.method_6109() || this.method_5816()) {
            this.method_5855(300);
            return;
        } else {
            this.method_5855(air - 1);

            if (this.method_5669() == -20) {
                this.method_5855(0);
                this.method_5643(class_1282.field_5859, 2.0F);
            }
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Tadpoles try the class_5761 bucket pickup first and fall back to the inherited
        // interaction result when that yields nothing. Adults always use the inherited
        // interaction.
        if (this.method_6109()) {
            return class_5761.method_35169(player, hand, this).orElse(super.method_5992(player, hand));
        } else {
            return super.method_5992(player, hand);
        }
    }

    protected class_3414 method_5737() {
        return class_3417.field_14591;
    }

    /**
     * Starts from class_1308's defaults and overrides three attributes. field_23719 (0.15) is the
     * value TadpoleMoveControl multiplies by its requested speed.
     */
    public static class_5132.class_5133 createFrogAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 8)
                .method_26868(class_5134.field_23719, 0.15)
                .method_26868(class_5134.field_23721, 2.0);
    }

    public boolean method_6094() {
        return true;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The type is saved as its numeric id, not its name, so ids must stay stable for saved
        // frogs to keep their variant.
        nbt.method_10569("FrogType", this.getFrogType().getID());
        nbt.method_10569("MouthTicks", this.getMouthTicks());
        nbt.method_10556("MouthOpen", this.isMouthOpen());
        nbt.method_10556("FromBucket", this.method_6453());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // An unknown id falls back to SWAMP through fromID, and absent keys read as 0 or false. A
        // save without FrogType therefore loads as SWAMP with a still, closed mouth.
        this.setFrogType(FrogType.fromID(nbt.method_10550("FrogType")));
        this.setMouthTicks(nbt.method_10550("MouthTicks"));
        this.setMouthOpen(nbt.method_10577("MouthOpen"));
        this.method_6454(nbt.method_10577("FromBucket"));
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Offspring always come from WildUpdateEntities.FROG. No type is copied from either parent
        // here.
        return WildUpdateEntities.FROG.method_5883(world);
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // Two controllers run side by side: "controller" drives body and stage animations, and
        // "mouth_controller" drives only the mouth. Both start with a transition length of 0.
        AnimationController<FrogEntity> controller = new AnimationController<>(this, "controller", 0, this::predicate);
        AnimationController<FrogEntity> mouthController = new AnimationController<>(this, "mouth_controller", 0, this::mouthPredicate);
        animationData.addAnimationController(controller);
        animationData.addAnimationController(mouthController);
    }

    private PlayState mouthPredicate(AnimationEvent<FrogEntity> event) {
        FrogEntity entity = event.getAnimatable();

        // Tadpoles leave the mouth controller as it is.
        if (entity.method_6109()) {
            return PlayState.CONTINUE;
        }

        // The looping held poses are chosen when no opposite transition is under way. The one-shot
        // open and close play while MOUTH_TICKS is nonzero. For example, ticks 5 with MOUTH_OPEN
        // false fails the first three tests and selects animation.frog.open.
        if (entity.isMouthOpen() && !entity.isMouthClosing()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frog.opened", true));
        } else if (!entity.isMouthOpen() && !entity.isMouthOpening()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frog.closed", true));
        } else if (entity.isMouthClosing()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frog.close", false));
        } else if (entity.isMouthOpening()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frog.open", false));
        }

        return PlayState.CONTINUE;
    }

    private PlayState predicate(AnimationEvent<FrogEntity> event) {
        FrogEntity entity = event.getAnimatable();
        // Set on every call, so body animations blend over 1 tick instead of the 0 given at
        // construction.
        event.getController().transitionLengthTicks = 1;

        if (entity.method_6109()) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.tadpole.swimming", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.tadpole.ambient", true));
            }

            return PlayState.CONTINUE;
        }

        // While field_5952 or field_5957 holds, the moving or ambient loop plays. Otherwise the
        // non-looping jump plays, once per airborne spell.
        if (entity.field_5952 || entity.field_5957) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frog.moving", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frog.ambient", true));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frog.jump", false));
        }

        return PlayState.CONTINUE;
    }

    @Override
    protected class_3414 method_5994() {
        // Tadpoles choose between two sounds depending on method_5816(); adults use the mod's
        // ambient sound.
        return this.method_6109() ? (this.method_5816() ? class_3417.field_28291 : class_3417.field_28290) : WildUpdateSounds.ENTITY_FROG_AMBIENT;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return WildUpdateSounds.ENTITY_FROG_HURT;
    }

    @Override
    protected class_3414 method_6002() {
        return WildUpdateSounds.ENTITY_FROG_DEATH;
    }

    @Override
    public boolean method_5931(class_1657 player) {
        return !this.method_5934();
    }

    @Override
    public class_1799 method_6452() {
        // Always a TADPOLE_BUCKET; method_5992 only reaches the bucket helper for method_6109()
        // entities.
        return new class_1799(WildUpdateItems.TADPOLE_BUCKET);
    }

    @Override
    public class_3414 method_35171() {
        return class_3417.field_28295;
    }

    /**
     * Each variant has a lowercase name, returned by method_15434 and toString, and an int id used
     * in tracked data and NBT.
     */
    public enum FrogType implements class_3542 {
        SWAMP("swamp", 0),
        SNOWY("snowy", 1),
        TROPICAL("tropical", 2),
        POISON("poison", 3);

        public final String name;
        public final int id;

        private FrogType(String name, int id) {
            this.name = name;
            this.id = id;
        }

        @Override
        public String toString() {
            return this.method_15434();
        }

        @Override
        public String method_15434() {
            return this.name;
        }

        public int getID() {
            return this.id;
        }

        /**
         * Linear search over the four values. Any id other than 0 to 3 yields SWAMP, so fromID(7)
         * returns SWAMP.
         */
        public static FrogType fromID(int id) {
            for (FrogType type : FrogType.values()) {
                if (type.getID() == id) {
                    return type;
                }
            }

            return SWAMP;
        }
    }

    public FrogType getFrogType() {
        // The type is held as an int and converted on each read, so a stray stored int also reads
        // as SWAMP.
        return FrogType.fromID(this.field_6011.method_12789(FROG_TYPE));
    }

    public void setFrogType(FrogType type) {
        this.field_6011.method_12778(FROG_TYPE, type.getID());
    }

    public int getMouthTicks() {
        return this.field_6011.method_12789(MOUTH_TICKS);
    }

    public void setMouthTicks(int ticks) {
        this.field_6011.method_12778(MOUTH_TICKS, ticks);
    }

    public boolean isMouthOpening() {
        // The sign of MOUTH_TICKS encodes the transition, so at most one of isMouthOpening and
        // isMouthClosing is true, and at 0 neither is.
        return this.getMouthTicks() > 0;
    }

    public boolean isMouthClosing() {
        return this.getMouthTicks() < 0;
    }

    public boolean isMouthOpen() {
        return this.field_6011.method_12789(MOUTH_OPEN);
    }

    public void setMouthOpen(boolean open) {
        this.field_6011.method_12778(MOUTH_OPEN, open);
    }

    @Override
    public boolean method_6453() {
        return this.field_6011.method_12789(FROM_BUCKET);
    }

    @Override
    public void method_6454(boolean fromBucket) {
        this.field_6011.method_12778(FROM_BUCKET, fromBucket);
    }

    @Override
    public void method_6455(class_1799 stack) {
        class_5761.method_35167(this, stack);
    }

    @Override
    public void method_35170(class_2487 nbt) {
        class_5761.method_35168(this, nbt);
    }

    @Override
    public boolean method_17326() {
        return super.method_17326() || this.method_6453();
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        // Returns false whenever method_6453() or method_16914() holds; distanceSquared is not
        // consulted.
        return !this.method_6453() && !this.method_16914();
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return BREEDING_INGREDIENT.method_8093(stack);
    }

    @Override
    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // The type is set from the current biome before the inherited spawn logic runs.
        this.updateFrogTypeToBiome();

        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    @Override
    protected void method_5619() {
        super.method_5619();

        // Adults re-derive their type each time this runs; tadpoles skip it and keep the type they
        // had.
        if (!this.method_6109()) this.updateFrogTypeToBiome();
    }

    public void updateFrogTypeToBiome() {
        // set the frog type for the biome
        class_6880<class_1959> biome = this.field_6002.method_23753(this.method_24515());

        // Order decides ties: the class_6908.field_36516 tag wins first, TROPICAL is tested before
        // SNOWY, and anything unmatched becomes SWAMP.
        if (biome.method_40220(class_6908.field_36516)) {
            this.setFrogType(FrogType.POISON);
        } else if (biome.comp_349().method_39929(this.method_24515()) && !biome.comp_349().method_8724()) {
            this.setFrogType(FrogType.TROPICAL);
        } else if (biome.comp_349().method_33599(this.method_24515())) {
            this.setFrogType(FrogType.SNOWY);
        } else {
            this.setFrogType(FrogType.SWAMP);
        }
    }

    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Defaults are type 0 (SWAMP), no mouth transition, mouth closed and not from a bucket.
        // Every key must be registered here before the getters read it.
        this.field_6011.method_12784(FROG_TYPE, 0);
        this.field_6011.method_12784(MOUTH_TICKS, 0);
        this.field_6011.method_12784(MOUTH_OPEN, false);
        this.field_6011.method_12784(FROM_BUCKET, false);
    }

    protected boolean hasSelfControl() {
        return true;
    }

    /**
     * Swim goal limited to adults; tadpoles use SwimToRandomPlaceGoal instead.
     */
    static class FrogSwimGoal extends class_1347 {
        private final FrogEntity frog;

        public FrogSwimGoal(FrogEntity frog) {
            super(frog);
            this.frog = frog;
        }

        @Override
        public boolean method_6264() {
            return this.frog.hasSelfControl() && super.method_6264() && !this.frog.method_6109();
        }
    }

    static class SwimToRandomPlaceGoal extends class_1378 {
        private final FrogEntity frog;

        public SwimToRandomPlaceGoal(FrogEntity frog) {
            // Passes speed 1.0 and 40 to class_1378; method_6264 limits it to method_6109()
            // entities.
            super(frog, 1.0D, 40);
            this.frog = frog;
        }

        @Override
        public boolean method_6264() {
            return this.frog.hasSelfControl() && super.method_6264() && this.frog.method_6109();
        }
    }

    static class FrogWanderGoal extends class_1394 {
        private final FrogEntity frog;

        public FrogWanderGoal(FrogEntity mob, double speed) {
            super(mob, speed);
            this.frog = mob;
        }

        @Override
        public boolean method_6264() {
            return super.method_6264() && !this.frog.method_6109();
        }
    }

    static class SitOnLilyPadGoal extends class_1367 {
        private final FrogEntity frog;

        public SitOnLilyPadGoal(FrogEntity frog, double speed, int range) {
            // Passes the caller's range (12 in method_5959) and a fixed 2 to class_1367.
            super(frog, speed, range, 2);
            this.frog = frog;
        }

        @Override
        protected int method_6293(class_1314 mob) {
            // Returns 40 plus 0 to 99, so between 40 and 139.
            return 40 + this.frog.field_5974.nextInt(100);
        }

        @Override
        public boolean method_6264() {
            return super.method_6264() && !this.frog.method_6109();
        }

        @Override
        protected boolean method_6296(class_4538 world, class_2338 pos) {
            // Accepts a field_10588 block outright. A field_28682 block also qualifies when its
            // field_28717 property equals field_28718 and the block below passes method_26206 on
            // its field_11036 face. && binds tighter than ||, so those extra checks apply only to
            // the second block.
            return world.method_8320(pos).method_27852(class_2246.field_10588) ||
                    world.method_8320(pos).method_27852(class_2246.field_28682) &&
                    world.method_8320(pos).method_11654(class_2741.field_28717).equals(class_5816.field_28718) &&
                    world.method_8320(pos.method_10074()).method_26206(world, pos.method_10074(), class_2350.field_11036);
        }
    }

    static class TadpoleMoveControl extends class_1335 {
        private final FrogEntity tadpole;

        TadpoleMoveControl(FrogEntity owner) {
            super(owner);
            this.tadpole = owner;
        }

        @Override
        public void method_6240() {
            // While method_5777 reports field_15517, a 0.005 upward nudge is added each tick. This
            // equals the 0.005 downward pull method_6091 adds when there is no target.
            if (this.tadpole.method_5777(class_3486.field_15517)) {
                this.tadpole.method_18799(this.tadpole.method_18798().method_1031(0.0D, 0.005D, 0.0D));
            }

            // Steers only in state field_6378 while method_5942().method_6357() is false; in every
            // other case forward speed is set to 0.
            if (this.field_6374 == class_1335.class_1336.field_6378 && !this.tadpole.method_5942().method_6357()) {
                // The requested speed is multiplied by the attribute; a request of 1.25 with 0.15
                // gives 0.1875. method_16439 with 0.125 moves the current speed an eighth of the
                // way toward it each tick.
                float speed = (float) (this.field_6372 * this.tadpole.method_26825(class_5134.field_23719));
                this.tadpole.method_6125(class_3532.method_16439(0.125F, this.tadpole.method_6029(), speed));
                double dx = this.field_6370 - this.tadpole.method_23317();
                double dy = this.field_6369 - this.tadpole.method_23318();
                double dz = this.field_6367 - this.tadpole.method_23321();

                // Requiring dy to be nonzero also keeps distance above zero, so the division below
                // is defined.
                if (dy != 0.0D) {
                    double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    // The vertical push scales with the vertical share of the direction. For
                    // example, a target 3 below and 4 across gives dy/distance = -0.6.
                    this.tadpole.method_18799(this.tadpole.method_18798().method_1031(0.0D, this.tadpole.method_6029() * (dy / distance) * 0.1D, 0.0D));
                }

                if (dx != 0.0D || dz != 0.0D) {
                    // 57.2957763671875 is 180/π as a float, so targetYaw is in degrees. For dx = 1
                    // and dz = 0, targetYaw is -90. The turn toward it is capped at 90 degrees per
                    // tick.
                    float targetYaw = (float)(class_3532.method_15349(dz, dx) * 57.2957763671875D) - 90.0F;
                    this.tadpole.method_36456(this.method_6238(this.tadpole.method_36454(), targetYaw, 90.0F));
                    this.tadpole.field_6283 = this.tadpole.method_36454();
                }

            } else {
                this.tadpole.method_6125(0.0F);
            }
        }
    }

    static class FrogMeleeAttackGoal extends class_1366 {
        private final FrogEntity frog;

        public FrogMeleeAttackGoal(FrogEntity frog, double speed, boolean pauseWhenMobIdle) {
            super(frog, speed, pauseWhenMobIdle);
            this.frog = frog;
        }

        @Override
        public boolean method_6264() {
            // Cannot start while the mouth is mid-transition, so a new attack waits until a close
            // started by method_6270 has finished.
            return !this.frog.method_6109() && super.method_6264() && !this.frog.isMouthOpening() && !this.frog.isMouthClosing();
        }

        @Override
        protected void method_6288(class_1309 target, double squaredDistance) {
            // The inherited attack runs only once MOUTH_OPEN is set. In range with no opening
            // under way, MOUTH_TICKS becomes 10, method_5773 opens the mouth ten ticks later, and
            // the next call here attacks.
            if (this.frog.isMouthOpen()) {
                super.method_6288(target, squaredDistance);
            } else if (!this.frog.isMouthOpening() && squaredDistance <= this.method_6289(target)) {
                this.frog.setMouthTicks(10);
            }
        }

        @Override
        public void method_6268() {
            // After the inherited tick, jumps with a 1 in 15 chance. This requires the target to
            // be higher, method_5739 below 2.5, field_5952 set and field_5957 clear.
            super.method_6268();

            class_1309 livingEntity = this.field_6503.method_5968();

            assert livingEntity != null;

            if (   livingEntity.method_23318() > this.frog.method_23318()
                && this.frog.method_5739(livingEntity) < 2.5F
                && this.frog.field_5952
                && !this.frog.field_5957
                && this.frog.field_5974.nextInt(15) == 1
            ) {
                this.frog.method_6043();
            }
        }

        @Override
        protected int method_28349() {
            return this.method_38847(1);
        }

        @Override
        public void method_6270() {
            // On stop, MOUTH_TICKS becomes -10, and method_5773 clears MOUTH_OPEN ten ticks later.
            super.method_6270();
            this.frog.setMouthTicks(-10);
        }
    }

    /**
     * Goals, NBT and both animation predicates all read and write frog state through these tracked
     * keys, and method_5693 gives each a default.
     */
    public static final class_2940<Integer> FROG_TYPE = class_2945.method_12791(FrogEntity.class, class_2943.field_13327);
    public static final class_2940<Integer> MOUTH_TICKS = class_2945.method_12791(FrogEntity.class, class_2943.field_13327);
    public static final class_2940<Boolean> MOUTH_OPEN = class_2945.method_12791(FrogEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> FROM_BUCKET = class_2945.method_12791(FrogEntity.class, class_2943.field_13323);
    /**
     * Built once from FIREFLY_BOTTLE and shared by the class_1391 goal and method_6481.
     */
    private static final class_1856 BREEDING_INGREDIENT = class_1856.method_8091(WildUpdateItems.FIREFLY_BOTTLE);
}
