// Stand-in for the game's WorldAccess (Minecraft 1.18.2).
package net.minecraft;

import java.util.Random;

public interface class_1936 extends class_4538, class_1945, class_1924, class_3746 {
    Random method_8409();

    void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    void method_32888(class_1297 entity, class_5712 event, class_2338 pos);

    void method_39279(class_2338 pos, class_2248 block, int delay);

    void method_39281(class_2338 pos, class_3611 fluid, int delay);
}
