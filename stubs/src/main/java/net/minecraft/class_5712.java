// Stand-in for the game's GameEvent (Minecraft 1.18.2).
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28738 = new class_5712("fluid_place", 16);
    public static final class_5712 STEP = new class_5712("step", 16);

    private final String id;
    private final int range;

    public class_5712(String id, int range) {
        this.id = id;
        this.range = range;
    }

    public int method_33276() { return range; }

    public boolean method_40156(class_6862<class_5712> tag) { return tag.contains(this); }

    @Override
    public String toString() { return "GameEvent " + id; }
}
