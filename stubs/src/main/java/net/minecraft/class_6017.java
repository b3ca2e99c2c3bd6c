// Stand-in for the game's IntProvider (Minecraft 1.18.2).
package net.minecraft;

import java.util.Random;

public abstract class class_6017 {
    public abstract int method_35008(Random random);
}
