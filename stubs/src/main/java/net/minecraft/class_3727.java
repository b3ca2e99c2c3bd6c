// Stand-in for the game's EntityShapeContext (Minecraft 1.18.2).
package net.minecraft;

public class class_3727 implements class_3726 {
    static final class_3727 ABSENT = new class_3727(null);

    /**
     * Holds only the entity, with none of the game's descending, height or held-item data.
     */
    private final class_1297 entity;

    protected class_3727(class_1297 entity) { this.entity = entity; }

    public class_1297 method_32480() { return entity; }
}
