// Stand-in for the game's LivingEntity (Minecraft 1.18.2): health, damage and death, status effects,
// attributes, hands, air under water, item use, and walking movement.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class class_1309 extends class_1297 {
    public int field_6213;
    public float field_6250;
    public float field_6212;
    public float field_6227;
    public float field_6283;
    public float field_6241;
    public int field_6235;
    protected boolean field_6282;
    private float health;
    private float movementSpeed;
    private class_1309 attacker;
    private final Map<class_1320, Double> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> activeStatusEffects = new LinkedHashMap<>();
    protected class_1799 field_6277 = class_1799.field_8037;
    protected class_1268 activeHand;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.REGISTRY.get(type);
        if (defaults != null) {
            // Only these six attributes are copied from the defaults, so asking for any other
            // makes method_26825 throw.
            for (class_1320 attribute : List.of(class_5134.field_23716, class_5134.field_23717, class_5134.field_23718,
                    class_5134.field_23719, class_5134.field_23720, class_5134.field_23721)) {
                if (defaults.method_27310(attribute)) attributes.put(attribute, defaults.method_26864(attribute));
            }
        }
        this.health = this.method_6063();
    }

    @Override
    protected void method_5693() {
    }

    @Override
    public class_2596<?> method_18002() { return new class_2604(this); }

    public static class_5132.class_5133 method_26827() {
        // Minecraft's defaults also include armor and armor toughness.
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719);
    }

    public double method_26825(class_1320 attribute) {
        Double v = attributes.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute + " on " + this);
        return v;
    }

    /** Sets an attribute's base value, as its attribute instance would. */
    public void setAttributeBaseValue(class_1320 attribute, double value) { attributes.put(attribute, value); }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); }
    /**
     * Falls back to 20 when max health is absent, where Minecraft would throw.
     */
    public float method_6063() { return attributes.containsKey(class_5134.field_23716) ? (float) method_26825(class_5134.field_23716) : 20.0F; }

    public boolean method_29504() { return health <= 0.0F; }

    @Override
    public boolean method_5805() { return !this.method_31481() && health > 0.0F; }

    public Random method_6051() { return field_5974; }

    public boolean method_6109() { return false; }

    public boolean method_5973(class_1299<?> type) { return true; }

    /** canTarget an entity */
    public boolean method_18395(class_1309 target) { return this.method_5973(target.method_5864()); }

    // Equipment

    public abstract Iterable<class_1799> method_5661();

    public abstract class_1799 method_6118(class_1304 slot);

    public abstract void method_5673(class_1304 slot, class_1799 stack);

    public abstract class_1306 method_6068();

    public class_1799 method_5998(class_1268 hand) {
        return this.method_6118(hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        this.method_5673(hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND, stack);
    }

    public class_1799 method_6047() { return this.method_6118(class_1304.MAINHAND); }

    public void method_20236(class_1268 hand) {
    }

    public void method_6103(class_1297 item, int count) {
    }

    public void method_29499(class_1542 item) {
    }

    // Status effects

    public boolean method_6059(class_1291 effect) { return activeStatusEffects.containsKey(effect); }

    public class_1293 method_6112(class_1291 effect) { return activeStatusEffects.get(effect); }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        class_1293 old = activeStatusEffects.get(effect.method_5579());
        // Always returns true and swaps in the new effect whole; Minecraft returns false when
        // nothing is added or upgraded.
        if (old == null || effect.method_5584() > old.method_5584() || effect.method_5578() > old.method_5578()) {
            activeStatusEffects.put(effect.method_5579(), effect);
        }
        return true;
    }

    public boolean method_6092(class_1293 effect) { return this.method_37222(effect, null); }

    private void tickStatusEffects() {
        for (class_1293 effect : List.copyOf(activeStatusEffects.values())) {
            if (!effect.method_5585(this)) activeStatusEffects.remove(effect.method_5579());
        }
    }

    // Damage and death

    public class_1309 method_6065() { return attacker; }

    public void method_6015(class_1309 attacker) { this.attacker = attacker; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // No armor, resistance or invulnerability ticks here, so every hit lands in full; death
        // drops no loot.
        if (this.method_5679(source) || field_6002.field_9236 || this.method_29504()) return false;
        if (source.method_5529() instanceof class_1309 living) this.method_6015(living);
        this.field_6235 = 10;
        this.method_6033(health - amount);
        if (this.method_29504()) {
            class_3414 death = this.method_6002();
            if (death != null) this.method_5783(death, this.method_6107(), this.method_6017());
            if (source.method_5529() != null && field_6002 instanceof class_3218 serverWorld) source.method_5529().method_5874(serverWorld, this);
        } else {
            class_3414 hurt = this.method_6011(source);
            if (hurt != null) this.method_5783(hurt, this.method_6107(), this.method_6017());
        }
        return true;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // Jump Boost does not lower fall damage here, unlike Minecraft.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            this.method_5643(damageSource, damage);
            return true;
        }
        return false;
    }

    /** kill */
    public void method_5768() { this.method_5643(new class_1282("outOfWorld"), Float.MAX_VALUE); }

    protected class_3414 method_6011(class_1282 source) { return null; }

    protected class_3414 method_6002() { return null; }

    public float method_6107() { return 1.0F; }

    public float method_6017() { return 1.0F; }

    // Ticking

    @Override
    public void method_5670() {
        super.method_5670();
        if (this.method_5805()) {
            if (field_6000 && !this.method_6094()) {
                this.method_5855(this.method_5669() - 1);
                if (this.method_5669() == -20) {
                    this.method_5855(0);
                    this.method_5643(class_1282.field_5859, 2.0F);
                }
            } else if (this.method_5669() < 300) {
                this.method_5855(Math.min(this.method_5669() + 4, 300));
            }
        }
        if (field_6235 > 0) field_6235--;
        if (this.method_29504()) {
            this.field_6213++;
            if (this.field_6213 == 20 && !field_6002.field_9236) this.method_31472();
        }
        this.tickStatusEffects();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.method_6007();
    }

    public boolean method_6034() { return !field_6002.field_9236; }

    protected boolean method_6062() { return this.method_29504(); }

    /** tickNewAi */
    protected void method_6023() {
    }

    public void method_6007() {
        if (this.method_6062()) {
            this.field_6282 = false;
            this.field_6212 = 0.0F;
            this.field_6250 = 0.0F;
        } else if (this.method_6034()) {
            this.method_6023();
        }
        // No ten-tick jump cooldown and no swimming upward, unlike Minecraft.
        if (field_6282 && field_5952) this.method_6043();
        this.field_6212 *= 0.98F;
        this.field_6250 *= 0.98F;
        this.method_6091(new class_243(field_6212, field_6227, field_6250));
        this.method_6070();
    }

    public void method_6100(boolean jumping) { this.field_6282 = jumping; }

    public void method_5938(float forwardSpeed) { this.field_6250 = forwardSpeed; }

    public void method_5976(float upwardSpeed) { this.field_6227 = upwardSpeed; }

    protected void method_6043() {
        class_243 v = this.method_18798();
        this.method_18800(v.field_1352, 0.42F, v.field_1350);
    }

    public void method_6091(class_243 movementInput) {
        if (this.method_5799() && !this.method_6094()) {
            this.method_5724(0.02F, movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            class_243 v = this.method_18798().method_1021(0.8);
            this.method_18800(v.field_1352, this.method_5740() ? v.field_1351 : v.field_1351 - 0.02, v.field_1350);
        } else {
            // Every ground block counts as 0.6 slipperiness, so ice is not slippery; slow falling
            // and lava are not handled.
            float slipperiness = field_5952 ? 0.6F * 0.91F : 0.91F;
            float speed = field_5952 ? this.method_6029() * (0.21600002F / (slipperiness * slipperiness * slipperiness)) : 0.02F;
            this.method_5724(speed, movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            class_243 v = this.method_18798();
            double y = this.method_5740() ? v.field_1351 : v.field_1351 - 0.08;
            this.method_18800(v.field_1352 * slipperiness, y * 0.98, v.field_1350 * slipperiness);
        }
    }

    public float method_6029() { return movementSpeed; }

    public void method_6125(float movementSpeed) { this.movementSpeed = movementSpeed; }

    public boolean method_6094() { return false; }

    public boolean method_6101() { return false; }

    protected void method_6070() {
        for (class_1297 other : field_6002.method_8333(this, this.method_5829(), class_1297::method_5810)) this.method_6087(other);
    }

    /**
     * Empty here, so cramming pushes nothing; Minecraft pushes the two entities apart.
     */
    protected void method_6087(class_1297 entity) {
    }

    @Override
    public boolean method_5810() { return this.method_5805() && !this.method_6101(); }

    @Override
    public boolean method_5863() { return !this.method_31481(); }

    // Using items

    /** setCurrentHand: starts using the item in that hand. */
    public void method_6019(class_1268 hand) {
        // No use timer starts, so finishUsingItem must be called explicitly.
        this.field_6277 = this.method_5998(hand);
        this.activeHand = hand;
    }

    /** Finishes using the active item, as when its use time runs out. */
    public void finishUsingItem() {
        if (field_6277.method_7960()) return;
        class_1799 result = field_6277.method_7910(field_6002, this);
        this.method_6122(activeHand, result);
        this.field_6277 = class_1799.field_8037;
    }

    /** eatFood: the food's effects at their chance, and one item less. */
    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        class_4174 food = stack.method_7909().method_19264();
        if (food != null && !world.field_9236) {
            for (class_4174.Effect e : food.effects()) {
                if (world.field_9229.nextFloat() < e.chance()) this.method_6092(new class_1293(e.effect()));
            }
        }
        // Shrinks the stack even for items that are not food, and plays no eating sound.
        stack.method_7934(1);
        return stack;
    }

    // NBT

    @Override
    public void method_5652(class_2487 nbt) {
        // Only health and death time are saved; Minecraft also saves effects and attributes.
        nbt.method_10548("Health", health);
        nbt.method_10569("DeathTime", field_6213);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10573("Health", 99)) this.health = nbt.method_10583("Health");
        this.field_6213 = nbt.method_10550("DeathTime");
    }
}
