/*
 * Entity that rides a class_1690 and carries an optional block state plus a fuel count, both kept
 * in the synced field_6011 entries BLOCK_STATE and FUEL and saved to NBT. Interaction adds fuel
 * when the carried block is one of three listed blocks. Each tick it copies the boat's yaw, spends
 * one fuel to push the boat, then applies the carried block's own effect. Damage and wobble
 * queries go to the boat. Once the piece no longer rides a live class_1690, it drops its block's
 * item and removes itself.
 */
package welnoza.wild_update.common.entity;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import java.util.Optional;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2363;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2596;
import net.minecraft.class_2604;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.jetbrains.annotations.Nullable;

public class BoatPieceEntity extends class_1297 {
    public BoatPieceEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public double method_5678() {
        return 0.2875;
    }
    @Override
    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        return 0;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
            class_1799 itemStack = player.method_5998(hand);
            class_1792 fuel = itemStack.method_7909();
        // Fuel is only taken while the carried block is one of these three; any other block, or
        // none, falls through to field_5811.
        if(ImmutableList.of(class_2246.field_10181, class_2246.field_16333, class_2246.field_16334).contains(getBlock())) {
            // The amount comes from FuelRegistry for the item and is added to FUEL. Since
            // method_5773 spends one per tick, a registry value of 300 gives 300 ticks of pushing.
            int moreFuel = class_2609.method_11195(itemStack) ? FuelRegistry.INSTANCE.get(fuel) : 0;
            if(moreFuel > 0) {
                // Players for whom method_7337 is true keep the item. Used up, it leaves its
                // remainder in the hand, as a lava bucket leaves its bucket in a furnace.
                if(!player.method_7337()) {
                    itemStack.method_7934(1);
                    if(itemStack.method_7960() && fuel.method_7857()) player.method_6122(hand, new class_1799(fuel.method_7858()));
                }
                setFuel(getFuel() + moreFuel);
                return class_1269.method_29236(this.field_6002.field_9236);
            }
        }
        return class_1269.field_5811;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The piece itself always returns false. While it rides a class_1690, the same source and
        // amount are passed to that boat.
        if(method_5765() && method_5854() instanceof class_1690 boatEntity) {
            boatEntity.method_5643(source, amount);
        }
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if(method_5765() && method_5854() instanceof class_1690 boatEntity && !boatEntity.method_31481()) {
            float yawVelocity = 0.0f;
            // the boat's yaw velocity is read through a getYawVelocity method looked up by reflection
            try {
                // If the method cannot be found or invoked, the stack trace is printed and the yaw
                // stays at the boat's own, with nothing added.
                yawVelocity = (float) boatEntity.getClass().getMethod("getYawVelocity").invoke(boatEntity);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                e.printStackTrace();
            }
            method_36456(boatEntity.method_36454() + yawVelocity);
            if(hasFuel()) {
                // The push is the boat's method_5720 vector times 1.6 when the boat's method_5685
                // list holds more than one entity, and times 0.6 otherwise. The second component
                // is set to 0.
                class_243 boatVelocity = boatEntity.method_5720().method_1021(boatEntity.method_5685().size() > 1 ? 1.6 : 0.6d);
                boatEntity.method_5762(boatVelocity.field_1352, 0, boatVelocity.field_1350);
                if(!field_6002.field_9236) {
                    ((class_3218)field_6002).method_14199(class_2398.field_11240, method_23317(), method_23318(), method_23321(), 20, 0.2, 0.2, 0.2, 0.0d);
                    ((class_3218)field_6002).method_14199(class_2398.field_11251, method_23317(), method_23318(), method_23321(), 20, 0.2, 0.2, 0.2 , 0.0d);
                    ((class_3218)field_6002).method_14199(class_2398.field_11247, method_23317(), method_23318() - 0.25, method_23321(), 20, 0.6, 0.2, 0.6, 0.0d);
                }
                // FUEL counts ticks of push. With 1 left, this tick pushes and leaves 0, so the
                // class_2363 branch below already sets field_12548 to false.
                setFuel(getFuel() - 1);
            }
            if(getBlock() instanceof class_2363) {
                setBlockState(Objects.requireNonNull(getBlockState()).method_11657(class_2741.field_12548, hasFuel()));
            } else if(Objects.equals(getBlock(), class_2246.field_10030)) {
                if(boatEntity.field_5976) {
                    field_6002.method_8486(method_23317(), method_23318(), method_23321(), class_3417.field_15095, class_3419.field_15254, 1.0f, 1.0f, true);
                    // While boatEntity.field_5976 holds, a vector of length 2.5 is rotated by a
                    // random angle in [0, 2π) with method_1024 and set as the boat's velocity.
                    boatEntity.method_18799(new class_243(2.5,0,0).method_1024((float) (field_5974.nextFloat() * 2.0f * Math.PI)));
                }
            } else if(Objects.equals(getBlock(), class_2246.field_10535)) {
                // This adds -0.1 to the boat's second velocity component every tick, with or
                // without fuel.
                boatEntity.method_5762(0, -0.1, 0);
            }
        } else {
            // Reached when the piece is not riding a live class_1690. The carried block's item, if
            // there is one, drops as a single stack before method_31472 removes the piece.
            if(hasBlockState() && getBlockState().method_26204() != null && getBlockState().method_26204().method_8389() != null) {
                method_5775(new class_1799(getBlockState().method_26204().method_8389(), 1));
            }
            this.method_31472();
        }
    }

    /**
     * The three wobble getters mirror the boat's values and return zero when the piece rides no
     * class_1690.
     */
    public int getWobbleTicks() {
        if(method_5765() && method_5854() instanceof class_1690 boatEntity) {
            return boatEntity.method_7533();
        }
        return 0;
    }

    public float getWobbleStrength() {
        if(method_5765() && method_5854() instanceof class_1690 boatEntity) {
            return boatEntity.method_7554();
        }
        return 0.0f;
    }

    public int getWobbleSide() {
        if(method_5765() && method_5854() instanceof class_1690 boatEntity) {
            return boatEntity.method_7543();
        }
        return 0;
    }
    @Override
    public void method_5848() {
        if (!field_6000) {
            super.method_5848();
        }
    }

    @Override
    protected void method_5693() {
        // Both entries must be registered here before any getter or setter reads them. A new piece
        // carries no block and 0 fuel.
        this.field_6011.method_12784(BLOCK_STATE, Optional.empty());
        this.field_6011.method_12784(FUEL, 0);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // BlockState is read only when present, so a piece saved without one keeps the empty
        // Optional. method_5652 writes that key only when hasBlockState is true.
        if(nbt.method_10545("BlockState")) {
            setBlockState(class_2512.method_10681(nbt.method_10562("BlockState")));
        }
        setFuel(nbt.method_10550("Fuel"));
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        if(hasBlockState()) {
            nbt.method_10566("BlockState", class_2512.method_10686(Objects.requireNonNull(getBlockState())));
        }
        nbt.method_10569("Fuel", getFuel());
    }

    @Override
    public class_2596<?> method_18002() {
        return new class_2604(this);
    }

    /**
     * Returns whether this Entity can push and be pushed by the given entity.
     */
    @Override
    public boolean method_30949(class_1297 other) {
        return (other.method_30948() || other.method_5810()) && !this.method_5794(other);
    }

    @Override
    public boolean method_30948() {
        return true;
    }

    @Override
    public boolean method_5863() {
        return !this.method_31481();
    }

    public boolean hasBlockState() {
        return field_6011.method_12789(BLOCK_STATE).isPresent();
    }
    @Nullable
    public class_2680 getBlockState(){
        // Returns null, not an empty Optional, when no state is carried; getBlock passes that null
        // on.
        return field_6011.method_12789(BLOCK_STATE).isPresent() ? this.field_6011.method_12789(BLOCK_STATE).get() : null;
    }
    @Nullable
    public class_2248 getBlock(){
        return getBlockState() != null ? getBlockState().method_26204() : null;
    }
    public void setBlockState(class_2680 state) {
        field_6011.method_12778(BLOCK_STATE, Optional.of(state));
    }
    public int getFuel() {
        return field_6011.method_12789(FUEL);
    }
    public void setFuel(int fuel) {
        field_6011.method_12778(FUEL, fuel);
    }
    public boolean hasFuel() {
        return getFuel() > 0;
    }
    public static final class_2940<Optional<class_2680>> BLOCK_STATE = class_2945.method_12791(BoatPieceEntity.class, class_2943.field_13312);
    public static final class_2940<Integer> FUEL = class_2945.method_12791(BoatPieceEntity.class, class_2943.field_13327);
}
