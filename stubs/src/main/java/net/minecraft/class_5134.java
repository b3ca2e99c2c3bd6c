// Stand-in for the game's EntityAttributes (Minecraft 1.18.2).
package net.minecraft;

public final class class_5134 {
    /**
     * The game clamps these attributes to a range, such as max health from 1 to 1024, but these
     * take only a name and a default.
     */
    public static final class_1320 field_23716 = new class_1320("generic.max_health", 20.0);
    public static final class_1320 field_23717 = new class_1320("generic.follow_range", 32.0);
    public static final class_1320 field_23718 = new class_1320("generic.knockback_resistance", 0.0);
    public static final class_1320 field_23719 = new class_1320("generic.movement_speed", 0.7);
    public static final class_1320 field_23720 = new class_1320("generic.flying_speed", 0.4);
    public static final class_1320 field_23721 = new class_1320("generic.attack_damage", 2.0);
}
