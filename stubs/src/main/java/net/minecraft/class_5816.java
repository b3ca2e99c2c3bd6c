// Stand-in for the game's Tilt (Minecraft 1.18.2).
package net.minecraft;

public enum class_5816 implements class_3542 {
    field_28718("none"), UNSTABLE("unstable"), PARTIAL("partial"), FULL("full");

    private final String name;

    class_5816(String name) { this.name = name; }

    @Override
    public String method_15434() { return name; }
}
