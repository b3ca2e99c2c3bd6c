// Stand-in for the game's ShapeContext (Minecraft 1.18.2).
package net.minecraft;

public interface class_3726 {
    /** absent: a shape query without an entity. */
    static class_3726 method_16194() { return class_3727.ABSENT; }

    /** of: a shape query for the entity. */
    static class_3726 method_16195(class_1297 entity) { return new class_3727(entity); }
}
