// Stand-in for the game's EntityType (Minecraft 1.18.2).
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = register("player", null, class_1311.field_17715, 0.6F, 1.8F);
    public static final class_1299<class_1542> ITEM = register("item", null, class_1311.field_17715, 0.25F, 0.25F);
    public static final class_1299<class_1540> FALLING_BLOCK = register("falling_block", class_1540::new, class_1311.field_17715, 0.98F, 0.98F);
    public static final class_1299<class_1541> field_6063 = register("tnt", class_1541::new, class_1311.field_17715, 0.98F, 0.98F);
    public static final class_1299<class_1667> field_6122 = register("arrow", class_1667::new, class_1311.field_17715, 0.5F, 0.5F);
    public static final class_1299<class_1690> BOAT = register("boat", class_1690::new, class_1311.field_17715, 1.375F, 0.5625F);
    public static final class_1299<?> field_6081 = register("ocelot", null, class_1311.field_6294, 0.6F, 0.7F);
    public static final class_1299<?> field_6104 = register("parrot", null, class_1311.field_6294, 0.5F, 0.9F);
    public static final class_1299<?> field_6046 = register("field_6046", null, class_1311.MONSTER, 0.6F, 1.7F);

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, class_1311 group, float width, float height) {
        return class_2378.method_10230(class_2378.field_11145, new class_2960(id), new class_1299<>(factory, group, class_4048.method_18384(width, height)));
    }

    public class_4048 method_18386() { return dimensions; }

    /**
     * Gives null for any type registered with a null factory here, including item, ocelot and
     * parrot, which Minecraft does build.
     */
    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }

    /** spawnFromItemStack: a new entity at the block, set up by initialize with the stack's data, then spawned. */
    public T method_5894(class_3218 world, class_1799 stack, class_1657 player, class_2338 pos, class_3730 spawnReason, boolean alignPosition, boolean invertY) {
        T entity = this.method_5883(world);
        if (entity == null) return null;
        // The player, alignPosition and invertY arguments are ignored and y stays the block's own;
        // initialize gets a new difficulty, not the world's local one.
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.field_9229.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof class_1308 mob) mob.method_5943(world, new class_1266(), spawnReason, null, stack == null ? null : stack.method_7969());
        world.method_8649(entity);
        return entity;
    }

    @Override
    public String toString() { return "EntityType{" + class_2378.field_11145.method_10221(this) + "}"; }

    /** EntityType.EntityFactory. */
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
