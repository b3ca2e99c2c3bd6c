/*
 * Block that needs support from the block under it, removes itself when a neighbour update finds
 * that support gone, and owns a block entity made from WildUpdateEntities.TERMITE_NEST. Its static
 * grow scans a box above a given position for termite mound or nest blocks and hands one of them,
 * picked at random, to TermiteMoundBlock.grow.
 */
package welnoza.wild_update.common.block;

import com.google.common.collect.Lists;

import welnoza.wild_update.core.WildUpdateBlocks;
import welnoza.wild_update.core.WildUpdateEntities;

import java.util.List;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class TermiteNestBlock extends class_2248 implements class_2343 {

    public TermiteNestBlock(class_4970.class_2251 settings) {
        super(settings);
    }
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 blockPos = pos.method_10074();
        class_2680 blockState = world.method_8320(blockPos);
        // Placement passes when either test on the block at pos.method_10074() holds: its shape's
        // face toward class_2350.field_11036 is not empty, or method_26206 is true for that side.
        return !blockState.method_26220(world, blockPos).method_20538(class_2350.field_11036).method_1110() || blockState.method_26206(world, blockPos, class_2350.field_11036);
    }
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Once method_26184 fails for this position, the state becomes the default state of
        // class_2246.field_10124; otherwise the update takes the superclass path.
        if (!state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
        }
    }
    public static void grow(class_2338 pos, class_1936 world){
        // first: get all termite mounds and nests within the area
        List<class_2338> blockPosList = Lists.newArrayList();
        int range = 7;
        // x and z run from -7 to 6 and y from 0 to 6, so 14 × 7 × 14 = 1372 positions are tested,
        // none below pos.
        for(int x = -range; x < range; x++) {
            for(int y = 0; y < range; y++) {
                for(int z = -range; z < range; z++) {
                    class_2338 testPos = pos.method_10069(x, y, z);
                    if(world.method_8320(testPos).method_27852(WildUpdateBlocks.TERMITE_MOUND) || world.method_8320(testPos).method_27852(WildUpdateBlocks.TERMITE_NEST)) {
                        blockPosList.add(testPos);
                    }
                }
            }
        }
        // An empty list means no growth. The scan includes pos itself (x = y = z = 0), so a nest
        // at pos always lists at least itself.
        if(!blockPosList.isEmpty()) {
            // second: grow a random position from the list
            TermiteMoundBlock.grow(blockPosList.get(world.method_8409().nextInt(blockPosList.size())), world);
        }
    }
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return WildUpdateEntities.TERMITE_NEST.method_11032(pos, state);
    }
}
