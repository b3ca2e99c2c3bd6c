// Stand-in for the game's Entity (Minecraft 1.18.2): position, motion with block collision, passengers,
// tracked data, fire, air, falls, damage and NBT.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public abstract class class_1297 implements class_5568, class_1275 {
    protected final Random field_5974;
    public class_1937 field_6002;
    protected final class_2945 field_6011;
    public boolean field_5952;
    public boolean field_5976;
    public boolean field_5992;
    protected boolean field_5957;
    protected boolean field_6000;
    public boolean field_5985;
    public boolean field_6007;
    public int field_6012;
    public float field_6017;

    private final class_1299<?> type;
    private class_4048 dimensions;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private class_238 boundingBox = new class_238(0, 0, 0, 0, 0, 0);
    private float yaw;
    private float pitch;
    private boolean removed;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private int fireTicks = -1;
    private int air = 300;
    private boolean noGravity;
    private boolean sneaking;
    private UUID uuid = UUID.randomUUID();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.field_5974 = new Random(world.entitySeeds.nextLong());
        this.dimensions = type.method_18386();
        this.field_6011 = new class_2945(this);
        this.method_5693();
        this.method_5814(0, 0, 0);
    }

    protected abstract void method_5693();

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public abstract class_2596<?> method_18002();

    public class_1299<?> method_5864() { return type; }

    public class_2945 method_5841() { return field_6011; }

    public class_1937 method_5770() { return field_6002; }

    public UUID method_5667() { return uuid; }

    // Position and rotation

    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public double method_23320() { return pos.field_1351 + method_5751(); }
    public class_243 method_19538() { return pos; }

    @Override
    public class_2338 method_24515() { return new class_2338(pos.field_1352, pos.field_1351, pos.field_1350); }

    @Override
    public class_238 method_5829() { return boundingBox; }

    public void method_23327(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
        float w = dimensions.field_18067 / 2.0F;
        this.boundingBox = new class_238(x - w, y, z - w, x + w, y + dimensions.field_18068, z + w);
    }

    public void method_5814(double x, double y, double z) { this.method_23327(x, y, z); }

    public void method_33574(class_243 pos) { this.method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }

    /** refreshPositionAndAngles */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.method_5814(x, y, z);
        this.method_36456(yaw);
        this.method_36457(pitch);
    }

    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public float method_36455() { return pitch; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    public float method_17681() { return dimensions.field_18067; }

    protected float method_18378(class_4050 pose, class_4048 dimensions) { return dimensions.field_18068 * 0.85F; }

    public float method_5751() { return this.method_18378(class_4050.STANDING, dimensions); }

    public class_243 method_5720() {
        float p = pitch * 0.017453292F, y = -yaw * 0.017453292F;
        float cy = (float) Math.cos(y), sy = (float) Math.sin(y), cp = (float) Math.cos(p), sp = (float) Math.sin(p);
        return new class_243(sy * cp, -sp, cy * cp);
    }

    public class_2350 method_5735() { return class_2350.method_10150(yaw); }

    public class_2350 method_5755() { return this.method_5735(); }

    public double method_5649(double x, double y, double z) {
        double dx = pos.field_1352 - x, dy = pos.field_1351 - y, dz = pos.field_1350 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5858(class_1297 other) { return method_5649(other.method_23317(), other.method_23318(), other.method_23321()); }

    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }

    public class_243 method_29919() { return new class_243(0.0, method_5751(), method_17681() * 0.4F); }

    // Motion

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }

    public void method_5762(double x, double y, double z) {
        this.velocity = velocity.method_1031(x, y, z);
        this.field_6007 = true;
    }

    public void method_5724(float speed, class_243 movementInput) {
        double l = movementInput.method_1033();
        if (l < 1.0E-7) return;
        class_243 v = (l > 1.0 ? movementInput.method_1029() : movementInput).method_1021(speed);
        float s = (float) Math.sin(yaw * 0.017453292F), c = (float) Math.cos(yaw * 0.017453292F);
        this.velocity = velocity.method_1031(v.field_1352 * c - v.field_1350 * s, v.field_1351, v.field_1350 * c + v.field_1352 * s);
    }

    public boolean method_5740() { return noGravity; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    /** Moves by the movement, stopped by the collision shapes of the blocks in the way, then lands and touches blocks. */
    public void method_5784(class_1313 type, class_243 movement) {
        class_3726 context = class_3726.method_16195(this);
        double dy = collide(movement.field_1351, 1, context);
        method_23327(pos.field_1352, pos.field_1351 + dy, pos.field_1350);
        double dx = collide(movement.field_1352, 0, context);
        method_23327(pos.field_1352 + dx, pos.field_1351, pos.field_1350);
        double dz = collide(movement.field_1350, 2, context);
        method_23327(pos.field_1352, pos.field_1351, pos.field_1350 + dz);
        this.field_5976 = dx != movement.field_1352 || dz != movement.field_1350;
        this.field_5992 = dy != movement.field_1351;
        this.field_5952 = field_5992 && movement.field_1351 < 0.0;
        class_2338 landingPos = new class_2338(pos.field_1352, pos.field_1351 - 0.2, pos.field_1350);
        class_2680 landingState = field_6002.method_8320(landingPos);
        this.method_5623(dy, field_5952, landingState, landingPos);
        if (field_5976) this.velocity = new class_243(dx != movement.field_1352 ? 0 : velocity.field_1352, velocity.field_1351, dz != movement.field_1350 ? 0 : velocity.field_1350);
        if (field_5992) this.velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
        if (field_5952 && !this.method_21749()) landingState.method_26204().method_9591(field_6002, landingPos, landingState, this);
        for (class_2338 p : blocksIn(boundingBox.method_1009(-1.0E-7, -1.0E-7, -1.0E-7))) {
            field_6002.method_8320(p).onEntityCollision(field_6002, p, this);
        }
    }

    private static Iterable<class_2338> blocksIn(class_238 b) {
        return class_2338.method_10094(class_3532.method_15357(b.minX), class_3532.method_15357(b.minY), class_3532.method_15357(b.minZ),
                class_3532.method_15357(b.maxX), class_3532.method_15357(b.maxY), class_3532.method_15357(b.maxZ));
    }

    private double collide(double amount, int axis, class_3726 context) {
        if (amount == 0) return 0;
        class_238 moved = switch (axis) {
            case 0 -> boundingBox.method_989(amount, 0, 0);
            case 1 -> boundingBox.method_989(0, amount, 0);
            default -> boundingBox.method_989(0, 0, amount);
        };
        class_238 swept = new class_238(Math.min(boundingBox.minX, moved.minX), Math.min(boundingBox.minY, moved.minY), Math.min(boundingBox.minZ, moved.minZ),
                Math.max(boundingBox.maxX, moved.maxX), Math.max(boundingBox.maxY, moved.maxY), Math.max(boundingBox.maxZ, moved.maxZ));
        double result = amount;
        for (class_2338 p : blocksIn(swept)) {
            class_265 shape = field_6002.method_8320(p).getCollisionShape(field_6002, p, context);
            for (class_238 box : shape.method_1096(p.method_10263(), p.method_10264(), p.method_10260()).method_1090()) {
                result = clip(box, axis, result);
            }
        }
        return result;
    }

    private double clip(class_238 box, int axis, double amount) {
        class_238 b = boundingBox;
        boolean overlap = switch (axis) {
            case 0 -> b.maxY > box.minY && b.minY < box.maxY && b.maxZ > box.minZ && b.minZ < box.maxZ;
            case 1 -> b.maxX > box.minX && b.minX < box.maxX && b.maxZ > box.minZ && b.minZ < box.maxZ;
            default -> b.maxX > box.minX && b.minX < box.maxX && b.maxY > box.minY && b.minY < box.maxY;
        };
        if (!overlap) return amount;
        double min = axis == 0 ? b.minX : axis == 1 ? b.minY : b.minZ;
        double max = axis == 0 ? b.maxX : axis == 1 ? b.maxY : b.maxZ;
        double bmin = axis == 0 ? box.minX : axis == 1 ? box.minY : box.minZ;
        double bmax = axis == 0 ? box.maxX : axis == 1 ? box.maxY : box.maxZ;
        if (amount > 0 && max <= bmin + 1.0E-7) return Math.min(amount, bmin - max);
        if (amount < 0 && min >= bmax - 1.0E-7) return Math.max(amount, bmax - min);
        return amount;
    }

    protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {
        if (onGround) {
            if (field_6017 > 0.0F) landedState.method_26204().method_9554(field_6002, landedState, landedPosition, this, field_6017);
            this.field_6017 = 0.0F;
        } else if (heightDifference < 0.0) {
            this.field_6017 -= (float) heightDifference;
        }
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        for (class_1297 passenger : passengers) passenger.method_5747(fallDistance, damageMultiplier, damageSource);
        return false;
    }

    public boolean method_24828() { return field_5952; }

    public boolean method_21749() { return this.method_5715(); }

    // Ticking

    public void method_5773() { this.method_5670(); }

    public void method_5670() {
        if (vehicle != null && vehicle.method_31481()) this.method_5848();
        class_3610 feet = field_6002.method_8316(method_24515());
        class_3610 eyes = field_6002.method_8316(new class_2338(pos.field_1352, method_23320(), pos.field_1350));
        this.field_5957 = feet.method_15767(class_3486.field_15517);
        this.field_6000 = eyes.method_15767(class_3486.field_15517);
        if (field_5957) this.fireTicks = -1;
        if (fireTicks > 0) {
            if (fireTicks % 20 == 0) this.method_5643(class_1282.field_5854, 1.0F);
            fireTicks--;
        }
    }

    /** tickRiding: a passenger's tick, then its seat on the vehicle. */
    public void tickRiding() {
        this.method_18799(class_243.field_1353);
        this.method_5773();
        if (vehicle != null) vehicle.method_5865(this);
    }

    // Passengers

    public boolean method_5804(class_1297 entity) {
        if (entity == vehicle || entity == this) return false;
        if (vehicle != null) this.method_5848();
        this.vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    public void method_5848() {
        if (vehicle != null) {
            class_1297 old = vehicle;
            this.vehicle = null;
            old.passengers.remove(this);
        }
    }

    public void method_5865(class_1297 passenger) {
        if (this.method_5626(passenger)) {
            passenger.method_5814(method_23317(), method_23318() + method_5621() + passenger.method_5678(), method_23321());
        }
    }

    public boolean method_5626(class_1297 passenger) { return passengers.contains(passenger); }

    public List<class_1297> method_5685() { return List.copyOf(passengers); }

    public class_1297 method_5854() { return vehicle; }

    public boolean method_5765() { return vehicle != null; }

    public class_1297 method_5668() { return vehicle == null ? this : vehicle.method_5668(); }

    public boolean method_5794(class_1297 other) { return this.method_5668() == other.method_5668(); }

    public double method_5621() { return dimensions.field_18068 * 0.75; }

    public double method_5678() { return 0.0; }

    // Flags and state

    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_7325() { return false; }

    public int method_5669() { return air; }
    public void method_5855(int air) { this.air = air; }

    public boolean method_5809() { return fireTicks > 0; }
    public void method_20803(int ticks) { this.fireTicks = ticks; }

    public boolean method_5799() { return field_5957; }
    public boolean method_5816() { return field_5957; }
    public boolean method_5777(class_6862<class_3611> tag) { return field_6000 && tag.contains(class_3612.field_15910); }

    public boolean method_5757() {
        class_2338 eye = new class_2338(pos.field_1352, method_23320(), pos.field_1350);
        class_2680 state = field_6002.method_8320(eye);
        return !state.method_26215() && state.shouldSuffocate(field_6002, eye);
    }

    public boolean method_5805() { return !removed; }
    public boolean method_31481() { return removed; }
    public void method_31472() {
        this.removed = true;
        for (class_1297 passenger : method_5685()) passenger.method_5848();
        this.method_5848();
    }

    public boolean method_5810() { return false; }
    public boolean method_5863() { return false; }
    public boolean method_30948() { return false; }
    public boolean method_30949(class_1297 other) { return other.method_30948() && !this.method_5794(other); }
    public boolean method_33189() { return false; }

    protected class_5799 method_33570() { return class_5799.ALL; }

    public boolean method_16914() { return false; }

    public boolean method_5679(class_1282 source) { return removed; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5874(class_3218 world, class_1309 other) {
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public Iterable<class_1799> method_5661() { return List.of(); }

    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    // Sounds and drops

    protected class_3414 method_5737() { return class_3417.field_14591; }

    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(state.getSoundGroup().getStepSound(), 0.15F, 1.0F);
    }

    public class_3419 method_5634() { return class_3419.field_15254; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        field_6002.method_8465(null, method_23317(), method_23318(), method_23321(), sound, this.method_5634(), volume, pitch);
    }

    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || field_6002.field_9236) return null;
        class_1542 item = new class_1542(field_6002, method_23317(), method_23318(), method_23321(), stack);
        field_6002.method_8649(item);
        return item;
    }

    // NBT

    /** writeNbt: the entity's saved data, its own part written by writeCustomDataToNbt. */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10549("X", pos.field_1352);
        nbt.method_10549("Y", pos.field_1351);
        nbt.method_10549("Z", pos.field_1350);
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        nbt.method_10548("FallDistance", field_6017);
        nbt.method_10569("Fire", fireTicks);
        nbt.method_10569("Air", air);
        nbt.method_10556("OnGround", field_5952);
        nbt.method_10556("NoGravity", noGravity);
        nbt.method_10582("UUID", uuid.toString());
        this.method_5652(nbt);
        return nbt;
    }

    /** readNbt */
    public void method_5651(class_2487 nbt) {
        this.method_5814(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        this.yaw = nbt.method_10583("Yaw");
        this.pitch = nbt.method_10583("Pitch");
        this.field_6017 = nbt.method_10583("FallDistance");
        this.fireTicks = nbt.method_10550("Fire");
        this.air = nbt.method_10550("Air");
        this.field_5952 = nbt.method_10577("OnGround");
        this.noGravity = nbt.method_10577("NoGravity");
        if (nbt.method_10545("UUID")) this.uuid = UUID.fromString(nbt.method_10558("UUID"));
        this.method_5749(nbt);
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "@" + pos; }

    /** Entity.MoveEffect. */
    public enum class_5799 {
        field_28630, SOUND, EVENTS, ALL
    }
}
