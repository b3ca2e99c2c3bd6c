// Stand-in for the game's WorldView (Minecraft 1.18.2).
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8608();

    int method_22339(class_2338 pos);

    class_6880<class_1959> method_23753(class_2338 pos);
}
