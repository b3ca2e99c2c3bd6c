package welnoza.wild_update.common.block;

import net.minecraft.class_1922;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_4970;

/**
 * Desert plant with the cactus's settings. It roots on sand as well as on the parent's soils.
 * Vultures perch on top of it.
 */
public class PricklyPearCactusBlock extends class_2261 {
    public PricklyPearCactusBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Accepts any floor the parent accepts, plus floors in tag class_3481.field_15466.
        return super.method_9695(floor, world, pos) || floor.method_26164(class_3481.field_15466);
    }
}
