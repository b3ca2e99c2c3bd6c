// Stand-in for the game's UniversalAngerGoal (Minecraft 1.18.2): anger spreads only under the universal anger rule, which is off.
package net.minecraft;

public class class_5398<T extends class_1308 & class_5354> extends class_1352 {
    public class_5398(T mob, boolean triggerOthers) {
    }

    @Override
    public boolean method_6264() { return false; }
}
