/*
 * Defines an animated mob whose behaviour runs on seven synced values in field_6011: the emerging
 * and submerging countdowns, the vibration delay and ticks, urgency, a target position and a kill
 * flag. activate takes a source position and sets a delay and a target, raising or lowering
 * urgency. method_5773 counts the delay down, then plays a sound and starts a 20-tick lockout. The
 * goals added in method_5959 read these values, and a kill set in method_5874 hands control to
 * SubmergeGoal, whose countdown ends in method_31472. The GeckoLib predicate picks animations from
 * the same values, and method_5652 and method_5749 save and restore them under named nbt keys.
 */
package welnoza.wild_update.common.entity;

import welnoza.wild_update.common.block.SculkShriekerBlock;
import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1366;
import net.minecraft.class_1367;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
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

public class WardenEntity extends class_1588 implements IAnimatable {

    /**
     * GeckoLib animation state for this entity, created once per instance and returned by
     * getFactory.
     */
    AnimationFactory factory = new AnimationFactory(this);

    public WardenEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_5985 = true;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Saves all seven synced values under fixed keys that method_5749 reads back. TargetPos is
        // skipped when the stored value is null.
        super.method_5652(nbt);
        nbt.method_10569("EmergingTime", this.field_6011.method_12789(EMERGING_TIME));
        nbt.method_10569("SubmergingTime", this.field_6011.method_12789(SUBMERGING_TIME));
        nbt.method_10569("VibrationTicks", this.field_6011.method_12789(VIBRATION_TICKS));
        nbt.method_10569("VibrationDelay", this.field_6011.method_12789(VIBRATION_DELAY));
        nbt.method_10556("HasKilledTarget", this.field_6011.method_12789(HAS_KILLED_TARGET));
        nbt.method_10569("Urgency", this.field_6011.method_12789(URGENCY));
        if(this.field_6011.method_12789(TARGET_POS) != null) {
            nbt.method_10566("TargetPos", class_2512.method_10692(this.field_6011.method_12789(TARGET_POS)));
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        // Restores the same keys method_5652 writes. TARGET_POS is replaced only when method_10562
        // returns non-null; otherwise the default from method_5693 stays.
        super.method_5749(nbt);
        this.field_6011.method_12778(EMERGING_TIME, nbt.method_10550("EmergingTime"));
        this.field_6011.method_12778(SUBMERGING_TIME, nbt.method_10550("SubmergingTime"));
        this.field_6011.method_12778(VIBRATION_TICKS, nbt.method_10550("VibrationTicks"));
        this.field_6011.method_12778(VIBRATION_DELAY, nbt.method_10550("VibrationDelay"));
        this.field_6011.method_12778(HAS_KILLED_TARGET, nbt.method_10577("HasKilledTarget"));
        this.field_6011.method_12778(URGENCY, nbt.method_10550("Urgency"));
        if(nbt.method_10562("TargetPos") != null) {
            this.field_6011.method_12778(TARGET_POS, class_2512.method_10691(nbt.method_10562("TargetPos")));
        }
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Every key declared at the end of the class needs its default here before any getter or
        // setter touches it. TARGET_POS starts at 0, 0, 0 rather than null, so activate treats the
        // mob as already having a target at the origin.
        this.field_6011.method_12784(EMERGING_TIME, 0);
        this.field_6011.method_12784(SUBMERGING_TIME, 0);
        this.field_6011.method_12784(VIBRATION_TICKS, 0);
        this.field_6011.method_12784(VIBRATION_DELAY, 0);
        this.field_6011.method_12784(URGENCY, 0);
        this.field_6011.method_12784(TARGET_POS, new class_2338(0, 0, 0));
        this.field_6011.method_12784(HAS_KILLED_TARGET, false);
    }

    @Override
    protected void method_5959() {
        // Goals are added with numbers 0 to 6: melee first, then following vibrations, submerging,
        // visiting a shrieking shrieker, and the two plain goals last. field_6185 gets class_1399
        // and then class_1400 for class_1309.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new WardenMeleeAttackGoal(this, 2.6D, false));
        this.field_6201.method_6277(2, new MoveToVibrationGoal(this));
        this.field_6201.method_6277(3, new SubmergeGoal(this, 1.2D, 40));
        this.field_6201.method_6277(4, new VisitShriekingSculkShrieker(this, 4.0D, 80));
        this.field_6201.method_6277(5, new class_1379(this, 0.65D, 120, false));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400(this, class_1309.class, false));
    }

    public static class_5132.class_5133 createWardenAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 500.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23718, 1.0D)
                .method_26868(class_5134.field_23721, 15.0D);
    }

    /**
     * Chooses one animation per call, checking in order: emerging, submerging, moving, ambient.
     * Emerging uses a 0-tick transition so it starts at once; the others blend over 10 ticks.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.getAnimatable() instanceof WardenEntity entity) {
            event.getController().transitionLengthTicks = 10;
            if(entity.isEmerging()) {
                event.getController().transitionLengthTicks = 0;
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.warden.emerging", false));
            } else if(entity.isSubmerging()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.warden.submerging", false));
            } else if(event.isMoving()) {
                // Running needs urgency of at least 4 and a method_18798 length of at least 0.1.
                // Urgency 5 at length 0.05 still walks.
                if(entity.getUrgency() > 3 && entity.method_18798().method_1033() >= 0.1) {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.warden.run", true));
                } else {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.warden.walk", true));
                }
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.warden.ambient", true));
            }
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // A single controller whose predicate resets transitionLengthTicks on every call, so the 0
        // given here is overwritten.
        AnimationController<WardenEntity> controller = new AnimationController<>(this, "controller",
                0, this::predicate);

        animationData.addAnimationController(controller);
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public boolean method_33189() {
        return true;
    }

    public boolean method_21749() {
        return true;
    }

    public boolean isEmerging() {
        return this.field_6011.method_12789(EMERGING_TIME) > 0;
    }

    public boolean isSubmerging() { return this.field_6011.method_12789(SUBMERGING_TIME) > 0; }

    public boolean hasKilledTarget() { return this.field_6011.method_12789(HAS_KILLED_TARGET); }

    public int getVibrationTicks() {
        return this.field_6011.method_12789(VIBRATION_TICKS);
    }

    public void setVibrationTicks(int ticks) {
        this.field_6011.method_12778(VIBRATION_TICKS, ticks);
    }

    public int getVibrationDelay() {
        return this.field_6011.method_12789(VIBRATION_DELAY);
    }

    public void setVibrationDelay(int ticks) {
        this.field_6011.method_12778(VIBRATION_DELAY, ticks);
    }

    public int getUrgency() { return this.field_6011.method_12789(URGENCY); }

    public void setUrgency(int urgency) { this.field_6011.method_12778(URGENCY, urgency); }

    @Nullable
    public class_2338 getTargetPos() {
        return this.field_6011.method_12789(TARGET_POS);
    }

    public void setTargetPos(class_2338 pos) {
        this.field_6011.method_12778(TARGET_POS, pos);
    }

    @Override
    public void method_5874(class_3218 serverWorld, class_1309 livingEntity) {
        // Setting this flag stops MoveToVibrationGoal from starting or continuing and lets
        // SubmergeGoal start. In this class only method_5749 can set it back.
        this.method_5841().method_12778(HAS_KILLED_TARGET, true);
    }

    @Override
    public void method_5773() {
        // Delay and ticks run as two phases. The delay counts down first, and on reaching 0 it
        // plays field_28081 and sets 20 vibration ticks, which count down only while the delay is
        // 0. Example: delay 7 sounds on the 7th tick, then 20 more ticks pass before activate
        // accepts another source.
        super.method_5773();
        if(this.getVibrationDelay() > 0) {
            this.setVibrationDelay(this.getVibrationDelay()-1);
            if(this.getVibrationDelay() == 0) {
                this.field_6002.method_8465(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_28081, class_3419.field_15251, 3, 1);
                this.setVibrationTicks(20);
            }
        } else {
            if (this.getVibrationTicks() > 0) {
                this.setVibrationTicks(this.getVibrationTicks() - 1);
            }
        }

        // Runs on both sides. The client spawns 20 SCULK block particles per tick, spread in x and
        // z by a Gaussian halved (standard deviation 0.5). The server calls method_5977(true) and
        // plays field_28085 on every third value of method_8510.
        if(this.isEmerging() || this.isSubmerging()) {
            if(this.field_6002.field_9236) {
                for (int i = 0; i < 20; i++) {
                    this.field_6002.method_8406(new class_2388(class_2398.field_11217, WildUpdateBlocks.SCULK.method_9564()),
                            this.method_23317()+(this.field_6002.field_9229.nextGaussian()/2), this.method_23318(), this.method_23321()+(this.field_6002.field_9229.nextGaussian()/2),
                            0, 0, 0);
                }
            } else {
                this.method_5977(true);
                if(this.field_6002.method_8510()%3 == 0) {
                    this.field_6002.method_8465(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_28085, class_3419.field_15251, 1, .55F);
                }
            }
            // Each countdown drops by one per tick on whichever side runs this. When
            // SUBMERGING_TIME falls from 1 to 0, method_31472 is called, so the 45 set by
            // SubmergeGoal lasts 45 ticks.
            if(this.isEmerging()) {
                this.field_6011.method_12778(EMERGING_TIME, this.field_6011.method_12789(EMERGING_TIME)-1);
            }
            if(this.isSubmerging()) {
                this.field_6011.method_12778(SUBMERGING_TIME, this.field_6011.method_12789(SUBMERGING_TIME)-1);
                if (!this.isSubmerging()) {
                    this.method_31472();
                }
            }
        } else {
            // method_5977 is set back to false once neither countdown is running.
            this.method_5977(false);
        }
    }

    public void activate(class_2338 source) {
        // Distance is the square root of method_5649, so a source offset by 6, 8, 0 blocks gives
        // 10.
        double distance = Math.sqrt(this.method_5649(source.method_10263(), source.method_10264(), source.method_10260()));
        // A source is accepted only within 12 blocks and when both delay and vibration ticks are
        // 0. A source arriving during a pending delay or the 20-tick lockout changes nothing,
        // including urgency and the target.
        if(distance <= 12 && this.getVibrationTicks() == 0 && this.getVibrationDelay() == 0) {
            // Only the server world sends the particle. It carries the source, the position two
            // blocks above method_24515 and the truncated distance.
            if(!this.field_6002.field_9236) {
                ((class_3218) this.field_6002).method_14199(new class_5745(new class_5720(source, new class_5707(this.method_24515().method_10086(2)), (int) distance)), this.method_19538().method_10216(), this.method_19538().method_10214(), this.method_19538().method_10215(), 1, 0, 0, 0, 0);
            }
            // The cast truncates, so 11.9 gives 11. A source under one block away gives delay 0,
            // so the sound and the 20-tick lockout never start and the next source is accepted at
            // once.
            this.setVibrationDelay((int) distance);
            // Vibrations close to the warden or to the last one raise urgency, others lower it
            if((this.getTargetPos() == null || Math.sqrt(this.getTargetPos().method_10262(source)) > 8) && distance > 8) {
                // Example: distance 10 with the old target 3 blocks from the source raises
                // urgency. Distance 10 with the old target 20 blocks away lowers it from 2 to 1.
                // Urgency 0 stays 0.
                if(this.getUrgency() > 0 && this.getTargetPos() != null) {
                    this.setUrgency(this.getUrgency() - 1);
                }
            } else {
                this.setUrgency(this.getUrgency() + 1);
            }
            // The target is replaced on every accepted source, whichever urgency branch ran, and
            // it is the only position MoveToVibrationGoal will match.
            this.setTargetPos(source);
        }
    }

    public float method_6017() {
        return 0.0F;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_23676;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Ignores pos and state and plays field_23677 at volume 1.0 and pitch 0.0.
        this.method_5783(class_3417.field_23677, 1.0F, 0.0F);
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_23673;
    }

    @Override
    public boolean method_5973(class_1299<?> type) {
        // Rejects class_1299.field_6046 and the mod's own warden type, and defers to super for
        // every other type.
        return type != class_1299.field_6046 && type != WildUpdateEntities.WARDEN && super.method_5973(type);
    }

    /**
     * Walks the warden to the position last stored by activate, sniffing on the way, and gives up
     * after 300 ticks or a kill.
     */
    public class MoveToVibrationGoal extends class_1367 {

        private final WardenEntity wardenEntity;

        public MoveToVibrationGoal(WardenEntity wardenEntity) {
            // Speed 0.65 and range 16 go to super, but method_6292 below uses its own limits.
            super(wardenEntity, 0.65D, 16);
            this.wardenEntity = wardenEntity;
        }

        @Override
        public boolean method_6266() {
            // The goal continues only until the target is reached or 300 ticks of trying have
            // passed, and a kill stops it at once.
            return super.method_6266() && !this.method_6295() && !wardenEntity.hasKilledTarget() && this.field_6517 < 300;
        }

        protected int method_6293(class_1314 mob) {
            return 1;
        }

        @Override
        public boolean method_6264() {
            // The goal starts only after the pending delay has run out and no kill has been
            // recorded.
            return super.method_6264() && wardenEntity.getVibrationDelay() == 0 && !wardenEntity.hasKilledTarget();
        }

        // Searches outward from the mob in alternating layers for the stored vibration position
        protected boolean method_6292() {
            // The local range 24 caps the radius here. Each layer tests 8r positions at radius r
            // (radius 2 gives 16) and one position at radius 0.
            int range = 24;
            int maxYDifference = 16;
            class_2338 mobPos = this.field_6516.method_24515();
            class_2338.class_2339 mutable = new class_2338.class_2339();
            // Vertical layers are visited in the order 0, 1, -1, 2, -2 and so on, up to 16, and
            // each is offset one block down by y - 1. Each radius is a hollow square ring: inner x
            // values test only z = radius and z = -radius, while edge x values test the whole row.
            for (int y = this.field_6515; y <= maxYDifference; y = y > 0 ? -y : 1 - y) {
                for (int radius = 0; radius < range; ++radius) {
                    for (int x = 0; x <= radius; x = x > 0 ? -x : 1 - x) {
                        for (int z = x < radius && x > -radius ? radius : 0; z <= radius; z = z > 0 ? -z : 1 - z) {
                            mutable.method_25504(mobPos, x, y - 1, z);
                            // method_6296 requires exact equality with the target, so only one
                            // position can succeed. The first hit is kept in field_6512.
                            if (this.method_6296(this.field_6516.field_6002, mutable)) {
                                this.field_6512 = mutable;
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        public double method_6291() {
            return 3.0D;
        }

        @Override
        public void method_6268() {
            super.method_6268();
            if (!this.method_6295()) {
                // While method_6295 is false, the warden looks at the centre of the target block
                // each tick.
                wardenEntity.method_5988().method_6230(this.method_30953().method_10263() + 0.5D, this.method_30953().method_10264() + 0.5D, this.method_30953().method_10260() + 0.5D, wardenEntity.method_20240(), wardenEntity.method_5978());
                // nextInt(20) == 1 gives a 1-in-20 chance per tick of sniffing.
                if(wardenEntity.field_5974.nextInt(20) == 1) {
                    this.sniff();
                }
                // The goal gives up once field_6517 reaches 300, as method_6266 then ends it.
                if(this.field_6517 >= 300) {
                    this.method_6270();
                }
            }
            // method_6294 is true whenever field_6517 is a multiple of 80, including 0, so the
            // path is rebuilt at 0, 80, 160 and 240 before the 300 cutoff.
            if (this.method_6294()) {
                this.method_6290();
            }
        }

        public void sniff() {
            // Plays field_18063 at volume 2 and pitch 0.
            this.wardenEntity.method_5783(class_3417.field_18063, 2F, 0);
        }

        protected void method_6290() {
            class_2338 blockPos = this.method_30953();
            // Paths to the block centre in x and z, keeps y as stored, and moves at field_6514.
            this.field_6516.method_5942().method_6337(blockPos.method_10263() + 0.5D, blockPos.method_10264(), blockPos.method_10260() + 0.5D, this.field_6514);
        }

        public boolean method_6294() {
            return this.field_6517 % 80 == 0;
        }

        protected boolean method_6296(class_4538 world, class_2338 pos) {
            // Fails for every position while no target is stored.
            return wardenEntity.getTargetPos() != null && pos.equals(wardenEntity.getTargetPos());
        }

        public class_2338 method_30953() {
            return this.field_6512;
        }

    }

    /**
     * Melee attack that needs raised urgency to start and clears urgency once its target dies.
     */
    public class WardenMeleeAttackGoal extends class_1366 {
        public WardenMeleeAttackGoal(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
            super(mob, speed, pauseWhenMobIdle);
        }

        @Override
        public boolean method_6264() {
            // Needs urgency 4 or more, which only repeated accepted sources in activate can reach.
            return super.method_6264() && ((WardenEntity)this.field_6503).getUrgency() > 3;
        }

        @Override
        public boolean method_6266() {
            class_1309 livingEntity = this.field_6503.method_5968();
            // When the target is no longer alive, urgency drops to 0. Four more raises in activate
            // are then needed before this goal can start again.
            if (livingEntity != null && !livingEntity.method_5805()) {
                ((WardenEntity)this.field_6503).setUrgency(0);
            }
            return super.method_6266();
        }
    }

    /**
     * After a kill, walks to a patch of sculk and starts the submerging countdown there.
     */
    public class SubmergeGoal extends class_1367 {
        public SubmergeGoal(class_1314 mob, double speed, int range) {
            super(mob, speed, range);
        }

        @Override
        public boolean method_6264() {
            // Starts only once method_5874 has set the kill flag.
            return super.method_6264() && this.field_6516.method_5841().method_12789(HAS_KILLED_TARGET);
        }

        protected int method_6293(class_1314 mob) {
            return 1;
        }

        @Override
        public void method_6268() {
            super.method_6268();
            // If the block below method_24515 is SCULK, SUBMERGING_TIME becomes 45, handing over
            // to the countdown in method_5773.
            if(WardenEntity.this.field_6002.method_8320(this.field_6516.method_24515().method_10074()).method_27852(WildUpdateBlocks.SCULK)) {
                this.field_6516.method_5841().method_12778(WardenEntity.SUBMERGING_TIME, 45);
            }
        }

        protected boolean method_6296(class_4538 world, class_2338 pos) {
            // A position qualifies only if it and the four positions from method_10095,
            // method_10078, method_10072 and method_10067 are all SCULK, so one sculk block alone
            // is not enough.
            return world.method_8320(pos).method_27852(WildUpdateBlocks.SCULK) && world.method_8320(pos.method_10095()).method_27852(WildUpdateBlocks.SCULK) && world.method_8320(pos.method_10078()).method_27852(WildUpdateBlocks.SCULK) && world.method_8320(pos.method_10072()).method_27852(WildUpdateBlocks.SCULK) && world.method_8320(pos.method_10067()).method_27852(WildUpdateBlocks.SCULK);
        }
    }

    public class VisitShriekingSculkShrieker extends class_1367 {
        public VisitShriekingSculkShrieker(class_1314 mob, double speed, int range) {
            // Speed 4.0 and range 80 come from method_5959; the extra 20 is passed to super as
            // given.
            super(mob, speed, range, 20);
        }

        protected int method_6293(class_1314 mob) {
            return 1;
        }

        @Override
        public void method_6268() {
            super.method_6268();
        }

        protected boolean method_6296(class_4538 world, class_2338 pos) {
            // Matches a SCULK_SHRIEKER only while its SHRIEKING property is true, so the block
            // stops matching once that property turns false.
            return world.method_8320(pos).method_27852(WildUpdateBlocks.SCULK_SHRIEKER) && world.method_8320(pos).method_11654(SculkShriekerBlock.SHRIEKING);
        }
    }

    /**
     * Synced keys registered for WardenEntity; method_5693 gives each one a default, and
     * method_5652 and method_5749 persist all seven.
     */
    public static final class_2940<Integer> EMERGING_TIME = class_2945.method_12791(WardenEntity.class, class_2943.field_13327);
    public static final class_2940<Integer> SUBMERGING_TIME = class_2945.method_12791(WardenEntity.class, class_2943.field_13327);
    public static final class_2940<Integer> VIBRATION_TICKS = class_2945.method_12791(WardenEntity.class, class_2943.field_13327);
    public static final class_2940<Integer> VIBRATION_DELAY = class_2945.method_12791(WardenEntity.class, class_2943.field_13327);
    public static final class_2940<Integer> URGENCY = class_2945.method_12791(WardenEntity.class, class_2943.field_13327);
    public static final class_2940<class_2338> TARGET_POS = class_2945.method_12791(WardenEntity.class, class_2943.field_13324);
    public static final class_2940<Boolean> HAS_KILLED_TARGET = class_2945.method_12791(WardenEntity.class, class_2943.field_13323);
}
