// Stand-in for the game's SculkSensorPhase (Minecraft 1.18.2).
package net.minecraft;

public enum class_5705 implements class_3542 {
    field_28121("inactive"), field_28122("active"), field_28123("cooldown");

    private final String name;

    class_5705(String name) { this.name = name; }

    @Override
    public String method_15434() { return name; }
}
