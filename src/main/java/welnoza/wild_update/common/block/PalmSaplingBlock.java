/*
 * Changes only the floor test of the mod's SaplingBlock; the tree generator and settings pass
 * straight to the parent constructor.
 */
package welnoza.wild_update.common.block;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2647;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_4970;

/**
 * Sapling that also takes root on sand.
 */
public class PalmSaplingBlock extends SaplingBlock {
    public PalmSaplingBlock(class_2647 generator, class_4970.class_2251 settings) {
        super(generator, settings);
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // The parent's soils are tried first; failing that, a floor whose state is in the block
        // tag class_3481.field_15466 passes, so any block added to that tag counts too.
        return super.method_9695(floor, world, pos) || floor.method_26164(class_3481.field_15466);
    }
}
