/*
 * Keeps four values in field_6011: a transformed flag, a transformation countdown, an anger time
 * and a gun speed. method_5693 gives them starting values, and small getters and setters read and
 * write them. method_29509 starts a 780-call countdown while the entity is not yet transformed.
 * Each method_5773 call lowers the countdown, and when it hits zero the flag is set; nothing here
 * clears it again except reading a compound. The flag, the countdown and the gun speed go to and
 * from a compound under fixed keys. The GeckoLib predicate picks its animation from the same
 * state.
 */
package welnoza.wild_update.common.entity;

import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;
import welnoza.wild_update.core.WildUpdateSounds;

import java.util.UUID;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4802;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_5398;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.SoundKeyframeEvent;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class OstrichEntity extends class_1429 implements class_5354, IAnimatable {

    public OstrichEntity(class_1299<? extends class_1429> entityType, class_1937 world) {

        super(entityType, world);

        // Set before any goals run; the constructor only passes its arguments to super and sets
        // this one field.
        this.field_5985 = true;

    }

    /**
     * Handed back by getFactory, so GeckoLib keeps animation state for this instance.
     */
    AnimationFactory factory = new AnimationFactory(this);


    /**
     * Goals go into field_6201 at priorities 0 to 7 and into field_6185 at 1 to 3. The class_1391
     * goal uses BREEDING_INGREDIENT, a static field that is set when the class loads, so its later
     * declaration does not matter.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1366(this, 1.0D, false));
        this.field_6201.method_6277(2, new class_1341(this, 1.0D));
        this.field_6201.method_6277(3, new class_1391(this, 1.2D, BREEDING_INGREDIENT, false));
        this.field_6201.method_6277(4, new class_1394(this, 1.0D));
        this.field_6201.method_6277(5, new class_1353(this, 1.1D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0f));
        this.field_6201.method_6277(7, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        // The method reference passes method_29515 as the selection predicate for players within
        // this goal.
        this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, 10, true, false, this::method_29515));
        this.field_6185.method_6277(2, new class_5398<>(this, false));
    }

    /**
     * All four keys are registered against OstrichEntity.class. TRANSFORMED uses the boolean
     * serializer and the other three share the integer one, so each needs its own key.
     */
    public static final class_2940<Boolean> TRANSFORMED = class_2945.method_12791(OstrichEntity.class, class_2943.field_13323);
    public static final class_2940<Integer> TRANSFORMING_TIME = class_2945.method_12791(OstrichEntity.class, class_2943.field_13327);
    public static final class_2940<Integer> ANGER = class_2945.method_12791(OstrichEntity.class, class_2943.field_13327);
    public static final class_2940<Integer> GUN_SPEED = class_2945.method_12791(OstrichEntity.class, class_2943.field_13327);



    /**
     * Held only in this field, outside field_6011, and not written by method_5652.
     */
    @Nullable
    private UUID targetUuid;

    /**
     * Only these three values are written; ANGER and targetUuid are left out. The keys must match
     * those read in method_5749.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Transformed", this.isTransformed());
        nbt.method_10569("TransformingTime", this.getTransformingTime());
        nbt.method_10569("GunSpeed", this.getGunSpeed());

    }

    /**
     * A missing key reads back as false or 0, so an entity loaded without these keys starts
     * untransformed and not transforming.
     */
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.setTransformed(nbt.method_10577("Transformed"));
        this.setTransformingTime(nbt.method_10550("TransformingTime"));
        this.setGunSpeed(nbt.method_10550("GunSpeed"));
    }

    @Override
    public int method_29507() {
        return this.field_6011.method_12789(ANGER);
    }

    @Override
    public void method_29514(int angerTime) {
        this.field_6011.method_12778(ANGER, angerTime);
    }

    @Nullable
    @Override
    public UUID method_29508() {
        return targetUuid;
    }

    @Override
    public void method_29513(@Nullable UUID angryAt) {
        this.targetUuid = angryAt;
    }

    /**
     * Anger time is drawn from 40 to 80 with field_5974. The countdown is set to 1200 - 420 = 780
     * whenever the entity is not yet transformed. That includes mid-transformation, so a new call
     * restarts the countdown from 780.
     */
    @Override
    public void method_29509() {
        this.method_29514(class_4802.method_24505(40, 80).method_35008(this.field_5974));
        if (!isTransformed()) {
            this.setTransformingTime(1200 - 420);
        }
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // One controller named "controller" with transition length 0 drives the animations, and
        // soundListener handles its sound keyframes.
        AnimationController<OstrichEntity> controller = new AnimationController<>(this, "controller", 0, this::predicate);
        controller.registerSoundListener(this::soundListener);
        animationData.addAnimationController(controller);

    }

    /**
     * Plays the matching sound at the entity's block position. "clank" gets pitch nextFloat()/4 +
     * 1, a value in [1, 1.25); "hatch" and "drill" use pitch 1. Any other keyframe name matches no
     * case and plays nothing.
     */
    private void soundListener(SoundKeyframeEvent<OstrichEntity> event) {
        class_1937 world = event.getEntity().method_5770();
        class_2338 pos = event.getEntity().method_24515();
        switch (event.sound) {
            case "clank" -> world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), WildUpdateSounds.ENTITY_OSTRICH_CLANK, class_3419.field_15254, 1F, world.method_8409().nextFloat() / 4 + 1F, true);
            case "hatch" -> world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), WildUpdateSounds.ENTITY_OSTRICH_HATCH, class_3419.field_15254, 1F, 1F, true);
            case "drill" -> world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), WildUpdateSounds.ENTITY_OSTRICH_DRILL, class_3419.field_15254, 1F, 1F, true);
        }
    }

    /**
     * The countdown is checked before the flag, so the transform clip wins until the countdown
     * reaches zero. Only the transform clip is added with loop false. The others loop and differ
     * by transformed state and movement. Every path returns CONTINUE, so the controller never
     * stops.
     */
    private PlayState predicate(AnimationEvent<OstrichEntity> event) {
        OstrichEntity entity = event.getAnimatable();
        if (entity.isTransforming()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ostrich.transform", false));
        } else if (entity.isTransformed()) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ostrich.moving_transformed", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ostrich.ambient_transformed", true));
            }
        } else {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ostrich.moving", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ostrich.ambient", true));
            }
        }
        return PlayState.CONTINUE;
    }

    /**
     * Starts from class_1308.method_26828 and sets five attribute values (10, .6, 20, 1, 1) on
     * that builder.
     */
    public static class_5132.class_5133 createOstrichAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10)
                .method_26868(class_5134.field_23719, .6)
                .method_26868(class_5134.field_23717, 20)
                .method_26868(class_5134.field_23721, 1)
                .method_26868(class_5134.field_23718, 1);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // While the countdown is above zero, method_5977(true) is called on each tick, and the
        // counter drops by one. On the call that takes it from 1 to 0, method_5977(false) runs and
        // the flag is set. From 780 that takes 780 calls.
        if (isTransforming()) {
            this.method_5977(true);
            this.setTransformingTime(this.getTransformingTime() - 1);
            if (!isTransforming()) {
                this.method_5977(false);
                this.setTransformed(true);
            }
        }
        // The world is cast to class_3218 only in this branch, where field_9236 is false.
        if (!this.field_6002.field_9236) {
            this.method_29510((class_3218) this.field_6002, true);
        }

        // Gun speed goes up by one per call while transformed, up to 40, and down by one per call
        // otherwise, stopping at 0. Once transformed it stays at 40, so the sound below plays on
        // every call.
        if (isTransformed() && this.getGunSpeed() < 40) {
            this.setGunSpeed(getGunSpeed() + 1);
        } else if (!isTransformed() && getGunSpeed() > 0) {
            this.setGunSpeed(getGunSpeed() - 1);
        }
        if (getGunSpeed() >= 40) {
            this.field_6002.method_8465(null, this.method_19538().field_1352, this.method_19538().field_1351, this.method_19538().field_1350, class_3417.field_14917, class_3419.field_15254, 1f, 2f);
        }

    }

    /**
     * Both arguments are ignored; a new instance comes from WildUpdateEntities.OSTRICH.
     */
    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        return WildUpdateEntities.OSTRICH.method_5883(world);
    }

    /**
     * Every key read by the getters gets a starting value here, after super, so reads never hit an
     * unregistered key.
     */
    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(TRANSFORMED, false);
        this.field_6011.method_12784(TRANSFORMING_TIME, 0);
        this.field_6011.method_12784(ANGER, 0);
        this.field_6011.method_12784(GUN_SPEED, 0);
    }


    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    public boolean isTransformed() {
        return this.field_6011.method_12789(TRANSFORMED);
    }

    /**
     * True only while the countdown is positive. The tick stops decrementing at zero, so it never
     * goes negative by itself.
     */
    public boolean isTransforming() {
        return this.field_6011.method_12789(TRANSFORMING_TIME) > 0;
    }

    public void setTransformed(boolean transformed) {
        this.field_6011.method_12778(TRANSFORMED, transformed);
    }

    public void setTransformingTime(int time) {
        this.field_6011.method_12778(TRANSFORMING_TIME, time);
    }

    public int getTransformingTime() {
        return this.field_6011.method_12789(TRANSFORMING_TIME);
    }

    public void setGunSpeed(int gunSpeed) {
        this.field_6011.method_12778(GUN_SPEED, gunSpeed);
    }

    public int getGunSpeed() {
        return this.field_6011.method_12789(GUN_SPEED);
    }

    /**
     * Matches any of four items; the last is the item of the MANGROVE_ROOTS block.
     */
    private static final class_1856 BREEDING_INGREDIENT = class_1856.method_8091(class_1802.field_28656, class_1802.field_21989, class_1802.field_21990, WildUpdateBlocks.MANGROVE_ROOTS.method_8389());

    @Override
    public boolean method_6481(class_1799 stack) {
        return BREEDING_INGREDIENT.method_8093(stack);
    }
}
