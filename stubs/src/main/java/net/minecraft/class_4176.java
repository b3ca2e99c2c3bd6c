// Stand-in for the game's FoodComponents (Minecraft 1.18.2).
package net.minecraft;

public final class class_4176 {
    public static final class_4174 field_18643 = new class_4174.class_4175().method_19238(5).method_19237(0.6F).method_19242();
}
