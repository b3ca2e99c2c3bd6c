/*
 * Flat block that stays only on a supporting floor and is removed through destroy when a
 * projectile hits it or a class_1657 stands exactly on its top face. Support is checked in
 * method_9558 and checked again on neighbour updates through method_26184. Both break paths share
 * destroy.
 */
package welnoza.wild_update.common.block;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class TwigBlock extends class_2248 {
    public TwigBlock(class_4970.class_2251 settings) {
        super(settings);
    }
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // A 12 × 12 footprint, 2 units high, centred in the cell; a new shape object is built on
        // every call.
        return class_2248.method_9541(2, 0, 2, 14, 2, 14);
    }
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 floor = world.method_8320(pos.method_10074());
        // The floor's shape and side are queried at the floor's own position.
        return !floor.method_26220(world, pos.method_10074()).method_20538(class_2350.field_11036).method_1110() || floor.method_26206(world, pos.method_10074(), class_2350.field_11036);
    }
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (!state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
        }
    }
    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // 0.125 is 2/16, the top of that 2-unit box. Only a class_1657 for which method_24828
        // holds and whose method_23318 is exactly that height triggers destroy, because the test
        // is exact double equality.
        if(entity instanceof class_1657 && entity.method_24828() && entity.method_23318() == pos.method_10264() + 0.125){
            this.destroy(world, pos);
        }
        super.method_9591(world, pos, state, entity);
    }
    public void destroy(class_1937 world, class_2338 pos) {
        // method_22352 is passed false. Then method_8465 runs with a null first argument at the
        // block's corner coordinates, with both floats at 2.0.
        world.method_22352(pos, false);
        world.method_8465(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15109, class_3419.field_15245, 2.0f, 2.0f);
    }
    @Override
    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        this.destroy(world, hit.method_17777());
    }
}
