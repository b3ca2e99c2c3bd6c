/*
 * An animal entity with flying navigation, whose synced HAS_ITEM flag links item pickup, rising
 * and a TNT spawn. PickupItemGoal steers toward nearby item entities that pass
 * PICKABLE_DROP_FILTER. When the flag is clear, method_5949 absorbs one of them and sets the flag.
 * From then on, method_5773 adds upward velocity each tick and spawns TNT with method_6967 given 0
 * once vertical speed passes 3.5. The flag is saved under "HasItem", FlyOntoCactusGoal picks
 * cactus tops as wander targets, and predicate picks one of four animations.
 */
package welnoza.wild_update.common.entity;

import com.google.common.collect.Lists;

import welnoza.wild_update.core.WildUpdateBlocks;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1331;
import net.minecraft.class_1347;
import net.minecraft.class_1348;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1395;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1429;
import net.minecraft.class_1432;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5534;
import net.minecraft.class_7;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class VultureEntity extends class_1429 implements IAnimatable, class_1432 {

	AnimationFactory factory = new AnimationFactory(this);

	public VultureEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
		super(entityType, world);
		field_5985 = true;
		// field_6207 is replaced with a class_1331 built with 16 and false before any goals are
		// added.
		field_6207 = new class_1331(this, 16, false);
		method_5941(class_7.field_17, 0.0f);
		method_5941(class_7.field_11, 0.0f);
		method_5952(true);
	}

	public static class_5132.class_5133 createVultureAttributes() {
		// Starts from the class_1308 builder and sets three class_5134 attributes to 16, 1.2 and
		// 0.2.
		return class_1308.method_26828().method_26868(class_5134.field_23716, 16).method_26868(class_5134.field_23720, 1.2).method_26868(class_5134.field_23719, 0.2);
	}

	@Override
	protected void method_5959() {
		// Three goals share priority 0, including PickupItemGoal, followed by the look, cactus and
		// wander goals at 1, 2 and 3.
		field_6201.method_6277(0, new class_1374(this, 1.25));
		field_6201.method_6277(0, new class_1347(this));
		field_6201.method_6277(0, new PickupItemGoal(this, 1.25));

		field_6201.method_6277(1, new class_1361(this, class_1657.class, 8));

		field_6201.method_6277(2, new FlyOntoCactusGoal(this, 1));
		field_6201.method_6277(3, new class_1348(this, 1, 3, 7));
	}

	@Nullable
	@Override
	public class_1296 method_5613(class_3218 world, class_1296 entity) {
		return null;
	}

	@Override
	public class_243 method_29919() {
		// y is half of method_5751 and z is 40% of method_17681; for 1.0 and 0.8 this gives (0,
		// 0.5, 0.32).
		return new class_243(0.0D, 0.5F * this.method_5751(), this.method_17681() * 0.4F);
	}

	@Override
	public boolean method_5931(class_1657 player) {
		// True only while method_5934 is false.
		return !method_5934();
	}

	@Override
	public boolean method_6109() {
		return false;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Carrying an item makes the vulture rise until it explodes
		if(getHasItem()) {
			// Adds 0.25 upward on each tick the flag is set; if nothing else changed the speed, it
			// would pass 3.5 on the 15th tick (15 × 0.25 = 3.75).
			this.method_5762(0, 0.25, 0);
			this.method_5875(true);
			// Nothing here clears the flag, so a TNT is spawned on each tick that both conditions
			// hold.
			if(this.method_18798().method_10214() > 3.5 && method_5805()) {
				class_1541 tnt = class_1299.field_6063.method_5883(field_6002);
				assert tnt != null;
				tnt.method_33574(this.method_19538());
				tnt.method_6967(0);
				field_6002.method_8649(tnt);
			}
		}
	}

	@Override
	public boolean method_6581() {
		// True whenever field_5952 is false; predicate uses this to choose between the flapping or
		// gliding pair and the ground animations.
		return !this.field_5952;
	}

	@Override
	public void method_6007() {
		super.method_6007();
		class_243 vec3d = this.method_18798();
		// Only downward speed is slowed, and only while field_5952 is false: a y of -0.5 becomes
		// -0.3, with x and z unchanged.
		if (!this.field_5952 && vec3d.field_1351 < 0.0D) {
			this.method_18799(vec3d.method_18805(1.0D, 0.6D, 1.0D));
		}

	}

	@Override
	protected void method_5693() {
		super.method_5693();
		// Registers HAS_ITEM with a default of false so that getHasItem and setHasItem have an
		// entry to use.
		field_6011.method_12784(HAS_ITEM, false);
	}

	@Override
	protected void method_5949(class_1542 item) {
		class_1799 itemStack = item.method_6983();
		// Only one item is taken at a time: method_6103 receives the whole stack count, the item
		// entity is removed and the flag blocks any further pickups.
		if (this.method_5939(itemStack) && !getHasItem()) {
			this.method_29499(item);
			this.method_6103(item, itemStack.method_7947());
			item.method_31472();
			setHasItem(true);
		}
	}

	@Override
	protected class_1408 method_5965(class_1937 world) {
		class_1407 birdNavigation = new class_1407(this, world);
		birdNavigation.method_6332(false);
		birdNavigation.method_6354(true);
		birdNavigation.method_6331(true);
		return birdNavigation;
	}

	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		// Always false, whatever the distance or source.
		return false;
	}

	@Override
	public boolean method_5679(class_1282 source) {
		// Adds two more sources on top of those super already accepts.
		return super.method_5679(source) || source.equals(class_1282.field_5848) || source.equals(class_1282.field_16992);
	}

	/**
	 * Accepts item entities where method_6977 is false and method_5805 is true.
	 */
	static final Predicate<class_1542> PICKABLE_DROP_FILTER = item -> !item.method_6977() && item.method_5805();

	public static final class_2940<Boolean> HAS_ITEM;

	static {
		// Registered once in the static initializer against VultureEntity.class, using the boolean
		// handler that HAS_ITEM's type needs.
		HAS_ITEM = class_2945.method_12791(VultureEntity.class, class_2943.field_13323);
	}

	@Override
	public void registerControllers(AnimationData data) {
		AnimationController<VultureEntity> controller = new AnimationController<>(this, "controller", 0, this::predicate);

		data.addAnimationController(controller);
	}

	private PlayState predicate(AnimationEvent<VultureEntity> event) {
		AnimationController controller = event.getController();
		// The 3 set here on each call replaces the 0 passed in registerControllers.
		controller.transitionLengthTicks = 3;
		VultureEntity vultureEntity = event.getAnimatable();
		if (vultureEntity.method_6581()) {
			// The threshold drops as the partial tick grows: at 0 the speed must exceed 0.2, while
			// at 0.5 the threshold is -0.3, so any speed picks flapping.
			if (vultureEntity.method_18798().method_1033() > 0.2 - event.getPartialTick())
				controller.setAnimation(new AnimationBuilder().addAnimation("animation.vulture.flapping", true));
			else
				controller.setAnimation(new AnimationBuilder().addAnimation("animation.vulture.gliding", true));
		} else if (event.isMoving())
			controller.setAnimation(new AnimationBuilder().addAnimation("animation.vulture.moving", true));
		else
			controller.setAnimation(new AnimationBuilder().addAnimation("animation.vulture.ambient", true));
		return PlayState.CONTINUE;
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// Reads the same "HasItem" key that method_5652 writes.
		setHasItem(nbt.method_10577("HasItem"));
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10556("HasItem", getHasItem());
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	public boolean getHasItem(){
		return field_6011.method_12789(HAS_ITEM);
	}

	public void setHasItem(boolean hasItem){
		field_6011.method_12778(HAS_ITEM, hasItem);
	}

	/**
	 * Can start only while no item is held and both method_5968 and method_6065 return null.
	 */
	class PickupItemGoal extends class_1395 {
		private final VultureEntity vultureEntity;

		public PickupItemGoal(VultureEntity vultureEntity, double speed) {
			super(vultureEntity, speed);
			this.vultureEntity = vultureEntity;
		}

		@Override
		public boolean method_6264() {
			if (this.vultureEntity.getHasItem()) {
				return false;
			} else if (this.vultureEntity.method_5968() == null && this.vultureEntity.method_6065() == null) {
				// Searches the bounding box grown by 8 on each axis.
				List<class_1542> list = this.vultureEntity.field_6002.method_8390(class_1542.class, this.vultureEntity.method_5829().method_1009(8.0D, 8.0D, 8.0D), VultureEntity.PICKABLE_DROP_FILTER);
				return !list.isEmpty() && !this.vultureEntity.getHasItem();
			} else {
				return false;
			}
		}

		@Override
		public void method_6268() {
			List<class_1542> list = this.vultureEntity.field_6002.method_8390(class_1542.class, this.vultureEntity.method_5829().method_1009(8.0D, 8.0D, 8.0D), VultureEntity.PICKABLE_DROP_FILTER);
			if (!this.vultureEntity.getHasItem() && !list.isEmpty()) {
				// Re-queries every tick and heads for the first item in the list at 1.2, not at
				// the 1.25 given to the constructor.
				this.vultureEntity.method_5942().method_6335(list.get(0), 1.2D);
			}
		}

		@Override
		public void method_6269() {
			// Starting calls the tick logic at once, so a path is set without waiting a tick.
			this.method_6268();
		}
	}


	private static class FlyOntoCactusGoal extends class_1395 {

		private final VultureEntity vultureEntity;

		public FlyOntoCactusGoal(VultureEntity vultureEntity, double speed) {
			super(vultureEntity, speed);
			this.vultureEntity = vultureEntity;
		}

		@Nullable
		@Override
		protected class_243 method_6302(){
			// In order: a class_5534 target with 15 and 15 when method_5799 is true, then a cactus
			// that may override it, then super's target whenever the result is still null.
			class_243 vec3d = null;
			if (this.vultureEntity.method_5799()) {
				vec3d = class_5534.method_31527(this.vultureEntity, 15, 15);
			}

			// A larger field_6626 makes the cactus search rarer; for example, 0.25 runs the search
			// on about 75% of calls.
			if (this.vultureEntity.method_6051().nextFloat() >= this.field_6626) {
				vec3d = this.locateCactus();
			}

			return vec3d == null ? super.method_6302() : vec3d;
		}


		@Nullable
		private class_243 locateCactus() {
			class_1937 world = this.vultureEntity.field_6002;
			// Floored bounds of x±3, y±6 and z±3, which covers 7 × 13 × 7 = 637 positions.
			Iterable<class_2338> iterable = class_2338.method_10094(
						class_3532.method_15357(this.vultureEntity.method_23317() - 3.0D),
						class_3532.method_15357(this.vultureEntity.method_23318() - 6.0D),
						class_3532.method_15357(this.vultureEntity.method_23321() - 3.0D),
						class_3532.method_15357(this.vultureEntity.method_23317() + 3.0D),
						class_3532.method_15357(this.vultureEntity.method_23318() + 6.0D),
						class_3532.method_15357(this.vultureEntity.method_23321() + 3.0D)
					);
				List<class_2338> foundLocations = Lists.newArrayList();
				for (class_2338 testPos : iterable) {
					// Accepts either block in the set only when method_26215 is true for the block
					// above, and stores the result of method_10062 rather than testPos itself.
					if (Set.of(class_2246.field_10029, WildUpdateBlocks.PRICKLY_PEAR_CACTUS).contains(world.method_8320(testPos).method_26204()) && world.method_8320(testPos.method_10084()).method_26215())
						foundLocations.add(testPos.method_10062());
				}

				if (foundLocations.isEmpty())
					return null;
				// Each matching cactus has an equal chance of being picked.
				class_2338 foundPos = foundLocations.get(this.vultureEntity.method_6051().nextInt(foundLocations.size()));
				// Centers x and z on the block; y is the free block above the cactus.
				return new class_243(foundPos.method_10263() + 0.5D, foundPos.method_10264() + 1, foundPos.method_10260() + 0.5D);
		}

	}

}
