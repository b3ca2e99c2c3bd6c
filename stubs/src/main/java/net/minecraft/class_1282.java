// Stand-in for the game's DamageSource (Minecraft 1.18.2).
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5867 = new class_1282("inFire");
    public static final class_1282 field_5854 = new class_1282("onFire");
    public static final class_1282 field_5859 = new class_1282("drown");
    public static final class_1282 field_5848 = new class_1282("cactus");
    public static final class_1282 field_5868 = new class_1282("fall");
    public static final class_1282 field_5869 = new class_1282("generic");
    public static final class_1282 field_16992 = new class_1282("sweetBerryBush");
    public static final class_1282 field_27856 = new class_1282("freeze");
    public static final class_1282 FALLING_BLOCK = new class_1282("fallingBlock");

    public final String field_5841;

    public class_1282(String name) { this.field_5841 = name; }

    /** The entity that caused the damage, if any. */
    public class_1297 method_5529() { return null; }

    /** mob: damage dealt by a living entity. */
    public static class_1282 method_5511(class_1309 attacker) { return new Entity("mob", attacker); }

    /** EntityDamageSource. */
    public static class Entity extends class_1282 {
        private final class_1297 source;

        public Entity(String name, class_1297 source) {
            super(name);
            this.source = source;
        }

        @Override
        public class_1297 method_5529() { return source; }
    }

    @Override
    public String toString() { return "DamageSource (" + field_5841 + ")"; }
}
