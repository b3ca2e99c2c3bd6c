// Stand-in for the game's EntityLike (Minecraft 1.18.2).
package net.minecraft;

public interface class_5568 {
    class_238 method_5829();

    class_2338 method_24515();
}
