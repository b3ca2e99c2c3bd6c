// Stand-in for the game's PlayerAbilities (Minecraft 1.18.2).
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
