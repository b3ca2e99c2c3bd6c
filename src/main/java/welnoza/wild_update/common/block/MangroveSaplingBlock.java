package welnoza.wild_update.common.block;

import welnoza.wild_update.core.WildUpdateBlocks;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2647;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/**
 * Sapling that also takes root on the mod's mud.
 */
public class MangroveSaplingBlock extends SaplingBlock {
    public MangroveSaplingBlock(class_2647 generator, class_4970.class_2251 settings) {
        super(generator, settings);
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Accepts any floor the parent accepts, plus WildUpdateBlocks.MUD.
        return super.method_9695(floor, world, pos) || floor.method_27852(WildUpdateBlocks.MUD);
    }
}
