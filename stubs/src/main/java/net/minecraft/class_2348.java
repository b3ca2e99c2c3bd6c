// Stand-in for the game's DefaultedRegistry (Minecraft 1.18.2).
package net.minecraft;

public class class_2348<T> extends class_2378<T> {
    class_2348(String name) { super(name); }
}
