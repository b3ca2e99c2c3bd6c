package welnoza.wild_update.common.block;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Desert plant with the cactus's settings. It roots on sand as well as on the parent's soils and
 * pricks whatever walks into it, the way the cactus does. Vultures perch on top of it.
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

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // The same source and amount as the cactus. Vultures are invulnerable to it.
        entity.method_5643(class_1282.field_5848, 1.0F);
    }

    /**
     * Two pixels in from every side and two below the top, so an entity can reach into the
     * block's space and touch it.
     */
    public static final class_265 SHAPE = class_2248.method_9541(2, 0, 2, 14, 14, 14);
}
