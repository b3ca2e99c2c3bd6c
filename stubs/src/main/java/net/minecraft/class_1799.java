// Stand-in for the game's ItemStack (Minecraft 1.18.2).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private class_2487 nbt;
    private final Map<class_1887, Integer> enchantments = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return this.method_7960() ? class_1802.AIR : item; }

    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.AIR || count <= 0; }

    public boolean method_31574(class_1792 item) { return this.method_7909() == item; }

    public int method_7947() { return this.method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7933(int amount) { this.count += amount; }

    public void method_7934(int amount) { this.count -= amount; }

    public class_1799 method_7972() {
        if (this.method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        // The copy shares this stack's NBT compound, unlike the game, whose copy gets its own copy
        // of the NBT.
        copy.nbt = nbt;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_2487 method_7969() { return nbt; }

    // Durability

    public boolean method_7963() { return !this.method_7960() && item.method_7846(); }

    public int method_7936() { return item.method_7841(); }

    public int method_7919() { return damage; }

    public void method_7974(int damage) { this.damage = Math.max(0, damage); }

    /**
     * The random and player are ignored here and Unbreaking is not consulted, unlike the game,
     * which can skip damage by Unbreaking level and fires the player's durability trigger.
     */
    public boolean method_7970(int amount, Random random, class_3222 player) {
        if (!this.method_7963()) return false;
        int next = damage + amount;
        this.method_7974(next);
        return next >= this.method_7936();
    }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.field_6002.field_9236 || entity instanceof class_1657 player && player.method_31549().field_7477) return;
        if (this.method_7963() && this.method_7970(amount, entity.method_6051(), entity instanceof class_3222 p ? p : null)) {
            breakCallback.accept(entity);
            this.method_7934(1);
            this.method_7974(0);
        }
    }

    // Enchantments

    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }

    int levelOf(class_1887 enchantment) { return enchantments.getOrDefault(enchantment, 0); }

    // Use

    public class_1269 method_7981(class_1838 context) {
        class_1269 result = this.method_7909().method_7884(context);
        if (context.method_8036() != null && result.method_23665()) context.method_8036().method_7259(class_3468.field_15372.method_14956(this.method_7909()));
        return result;
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return this.method_7909().method_7836(world, user, hand);
    }

    public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) {
        return this.method_7909().method_7847(this, user, entity, hand);
    }

    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return this.method_7909().method_7861(this, world, user);
    }

    @Override
    public String toString() { return method_7947() + " " + method_7909(); }
}
