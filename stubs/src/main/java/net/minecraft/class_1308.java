// Stand-in for the game's MobEntity (Minecraft 1.18.2): goals, targets, controls, navigation, equipment and loot.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201;
    protected final class_1355 field_6185;
    protected class_1335 field_6207;
    protected class_1333 field_6206;
    protected class_1408 field_6189;
    private class_1309 target;
    private boolean aiDisabled;
    private boolean canPickUpLoot;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_7, Float> pathfindingPenalties = new HashMap<>();

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6201 = new class_1355();
        this.field_6185 = new class_1355();
        this.field_6207 = new class_1335(this);
        this.field_6206 = new class_1333(this);
        this.field_6189 = this.method_5965(world);
        if (world != null && !world.field_9236) this.method_5959();
    }

    /**
     * Adds only a follow range of 16 over the living defaults; Minecraft also adds attack
     * knockback.
     */
    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) { return new class_1408(this, world); }

    public class_1408 method_5942() { return field_6189; }

    public class_1335 method_5962() { return field_6207; }

    public class_1333 method_5988() { return field_6206; }

    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    public void method_5977(boolean aiDisabled) { this.aiDisabled = aiDisabled; }

    public boolean method_5987() { return aiDisabled; }

    public void method_5941(class_7 type, float penalty) { pathfindingPenalties.put(type, penalty); }

    public int method_5978() { return 40; }

    public int method_20240() { return 75; }

    public boolean method_5931(class_1657 player) { return false; }

    public boolean method_5934() { return false; }

    public boolean method_5974(double distanceSquared) { return true; }

    public boolean method_17326() { return this.method_5765(); }

    /**
     * Returns entityData unchanged; Minecraft also gives a random follow-range bonus and may make
     * the mob left-handed.
     */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
        return entityData;
    }

    // Equipment and loot

    @Override
    public Iterable<class_1799> method_5661() {
        return List.of(method_6118(class_1304.FEET), method_6118(class_1304.LEGS), method_6118(class_1304.CHEST), method_6118(class_1304.HEAD));
    }

    @Override
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    @Override
    public class_1306 method_6068() { return class_1306.field_6183; }

    public boolean method_5936() { return canPickUpLoot; }

    public void method_5952(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }

    public boolean method_5939(class_1799 stack) { return true; }

    /**
     * Only fills an empty main hand; Minecraft also equips armor and swaps in better items.
     */
    protected void method_5949(class_1542 item) {
        class_1799 stack = item.method_6983();
        if (this.method_6047().method_7960()) {
            this.method_29499(item);
            this.method_5673(class_1304.MAINHAND, stack);
            this.method_6103(item, stack.method_7947());
            item.method_31472();
        }
    }

    // Interaction

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Leash handling and item use on the mob are skipped here.
        if (!this.method_5805()) return class_1269.field_5811;
        return this.method_5992(player, hand);
    }

    /** tryAttack: hits the target with this mob's attack damage. */
    public boolean method_6121(class_1297 target) {
        // Raw attack damage only, with no enchantment bonus, knockback or fire aspect as in
        // Minecraft.
        float damage = (float) this.method_26825(class_5134.field_23721);
        return target.method_5643(class_1282.method_5511(this), damage);
    }

    // Ticking

    protected class_3414 method_5994() { return null; }

    @Override
    public void method_6125(float movementSpeed) {
        super.method_6125(movementSpeed);
        this.method_5938(movementSpeed);
    }

    @Override
    protected boolean method_6062() { return super.method_6062() || this.method_5987(); }

    @Override
    public boolean method_6034() { return super.method_6034() && !this.method_5987(); }

    @Override
    public void method_6007() {
        super.method_6007();
        // The doMobGriefing game rule is not checked here, unlike Minecraft.
        if (!field_6002.field_9236 && this.method_5936() && this.method_5805()) {
            for (class_1542 item : field_6002.method_8390(class_1542.class, this.method_5829().method_1009(1.0, 0.0, 1.0), e -> true)) {
                if (!item.method_31481() && !item.method_6983().method_7960() && !item.method_6977() && this.method_5939(item.method_6983())) {
                    this.method_5949(item);
                }
            }
        }
    }

    @Override
    protected void method_6023() {
        this.field_6185.tick();
        this.field_6201.tick();
        this.field_6189.method_6360();
        this.method_5958();
        this.field_6207.method_6240();
        this.field_6206.method_6231();
    }

    protected void method_5958() {
    }
}
