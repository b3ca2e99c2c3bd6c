/*
 * An animated entity that moves forward along its facing each time method_5773 runs, keeps its
 * pitch at 0 and randomly nudges its yaw. On the non-client side it may place either the
 * class_2246.field_10036 block or a tumbleweed sprout at its own position. Damage from any source
 * outside a fixed set plays a break sound, spawns particles and removes it, while method_5643
 * always returns false. The equipment and NBT methods store nothing. GeckoLib drives a looping
 * rolling animation through predicate, which registerControllers hooks up.
 */
package welnoza.wild_update.common.entity;

import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateSounds;

import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2604;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TumbleweedEntity extends class_1309 implements IAnimatable {

	/**
	 * One factory per instance, built with this and handed to GeckoLib through getFactory.
	 */
	AnimationFactory factory = new AnimationFactory(this);

	public TumbleweedEntity(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		field_5985 = true;
	}

	@Override
	public boolean method_30949(class_1297 entity) {
		// Narrows whatever super allows, so one TumbleweedEntity never passes this check against
		// another.
		return super.method_30949(entity) && !(entity instanceof TumbleweedEntity);
	}

	@Override
	public class_2350 method_5755() {
		return this.method_5735().method_10170();
	}

	@Override
	public boolean method_30948() {
		return false;
	}

	@Override
	public boolean method_5810() {
		return true;
	}

	@Override
	public class_1306 method_6068() {
		return null;
	}

	@Override
	protected class_1297.class_5799 method_33570() {
		return class_1297.class_5799.field_28630;
	}

	@Override
	public void method_5773() {
		// Called before super on every tick, so the value is back at 300 before the parent logic
		// runs.
		this.method_5855(300);
		super.method_5773();

		this.method_36457(0);

		// A 1-in-20 chance per tick, and nextInt(7) - 3 gives a change from -3 to 3, so a roll of
		// 6 adds 3 to the yaw.
		if(field_5974.nextInt(20) == 1)
			this.method_36456(this.method_36454() + field_5974.nextInt(7) - 3);

		// The facing vector is scaled to a quarter, and only its x and z replace the velocity; the
		// current vertical velocity is kept, so the heading sets the horizontal drift.
		class_243 vec3d = this.method_5720().method_1021(0.25);
		if (!this.method_5799()) {
			this.method_18800(vec3d.method_10216(), this.method_18798().method_10214(), vec3d.method_10215());
			if (this.field_5976)
				this.method_6043();
		}

		// Sets fire while burning, otherwise occasionally leaves a sprout behind
		if (!this.field_6002.field_9236 && this.field_5952 && !this.field_5957) {
			// Both branches need method_26215 true for the block at method_24515 and need the
			// placed block's method_9558 to accept the spot; the sprout branch is a 1-in-10 roll
			// and runs only when the fire branch does not.
			if (this.method_5809() && this.field_6002.method_8320(this.method_24515()).method_26215() && class_2246.field_10036.method_9558(this.field_6002.method_8320(this.method_24515()), this.field_6002, this.method_24515()))
				this.field_6002.method_8652(this.method_24515(), class_2246.field_10036.method_9564(), 2);
			else if (this.field_5974.nextInt(10) == 1 && this.field_6002.method_8320(this.method_24515()).method_26215() && WildUpdateBlocks.TUMBLEWEED_SPROUT.method_9558(this.field_6002.method_8320(this.method_24515()), this.field_6002, this.method_24515()))
				this.field_6002.method_8652(this.method_24515(), WildUpdateBlocks.TUMBLEWEED_SPROUT.method_9564(), 2);
		}

	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Sources in this set do nothing at all; any other source removes the entity whatever the
		// amount.
		if(!Set.of(class_1282.field_27856, class_1282.field_5868, class_1282.field_5848, class_1282.field_5859, class_1282.field_5854, class_1282.field_5867).contains(source)) {
			this.field_6002.method_8396(null, this.method_24515(), WildUpdateSounds.BLOCK_MANGROVE_ROOTS_BREAK, class_3419.field_15254, 1.0F, 1.0F);
			// The cast to class_3218 is only reached when field_9236 is false; it sends 50
			// particles centred 0.5 above the entity with a spread of 0.25 on each axis.
			if(!field_6002.field_9236)
				((class_3218) field_6002).method_14199(new class_2388(class_2398.field_11217, class_2246.field_10428.method_9564()), this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 50, 0.25, 0.25, 0.25, 0);
			this.method_31472();
		}
		// False in every case, even after the entity has been removed.
		return false;
	}

	@Override
	public Iterable<class_1799> method_5661() {
		// Four copies of the empty stack, matching method_6118, which never returns anything else.
		return class_2371.method_10212(class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037);
	}

	@Override
	public class_1799 method_6118(class_1304 slot) {
		return class_1799.field_8037;
	}

	@Override
	public void method_5673(class_1304 slot, class_1799 stack) {

	}

	@Override
	protected void method_5693() {
		super.method_5693();
	}

	@Override
	public void method_5749(class_2487 nbt) {

	}

	@Override
	public void method_5652(class_2487 nbt) {

	}

	@Override
	public class_2596<?> method_18002() {
		return new class_2604(this);
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The transition length of 0 given here is replaced with 5 by predicate on each call.
		AnimationController<TumbleweedEntity> controller = new AnimationController<>(this, "controller", 0, this::predicate);

		data.addAnimationController(controller);
	}

	private PlayState predicate(AnimationEvent<TumbleweedEntity> event) {
		AnimationController controller = event.getController();
		controller.transitionLengthTicks = 5;
		controller.setAnimation(new AnimationBuilder().addAnimation("animation.tumbleweed.rolling", true));
		// The rolling animation is set on every call, but playback returns STOP whenever
		// method_5799 is true.
		return event.getAnimatable().method_5799() ? PlayState.STOP : PlayState.CONTINUE;
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

}
