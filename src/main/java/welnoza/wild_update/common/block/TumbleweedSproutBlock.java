/*
 * Plant block with an AGE of 0, 1 or 2 whose hit box widens and rises with each step. Growth runs
 * through method_9652, which method_9514 calls when the light at pos.method_10084() is 9 or more.
 * At AGE 2 that call clears the block and spawns a TumbleweedEntity instead of aging further.
 */
package welnoza.wild_update.common.block;

import welnoza.wild_update.common.entity.TumbleweedEntity;
import welnoza.wild_update.core.WildUpdateEntities;

import java.util.Random;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class TumbleweedSproutBlock extends class_2261 implements class_2256 {
    public TumbleweedSproutBlock(class_4970.class_2251 settings) {
        super(settings);
        // AGE is added to the state in method_9515, which lets this default state set it to 0.
        method_9590(method_9564().method_11657(AGE, 0));
    }
    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Keeps every floor the superclass accepts and also allows floors in tag
        // class_3481.field_15466.
        return super.method_9695(floor, world, pos) || floor.method_26164(class_3481.field_15466);
    }

    @Override
    public class_4970.class_2250 method_16841() {
        return class_4970.class_2250.field_10657;
    }

    public float method_32913() {
        return 0.5f;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_243 vec3d = state.method_26226(world, pos);
        class_265 shape;
        switch(state.method_11654(AGE)){
            case 0 -> shape = AGE_0_SHAPE;
            case 1 -> shape = AGE_1_SHAPE;
            default -> shape = AGE_2_SHAPE;
        }
        // The chosen box is moved by the state's method_26226 vector, so the shape depends on pos
        // as well as AGE.
        return shape.method_1096(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350);
    }

    @Override
    public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state, boolean isClient) {
        return true;
    }

    @Override
    public boolean method_9650(class_1937 world, Random random, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 world, Random random, class_2338 pos, class_2680 state) {
        // If the sprout has reached max age, turn it into a tumbleweed
        if(state.method_11654(AGE) == 2) {
            world.method_8652(pos, class_2246.field_10124.method_9564(), 2);
            TumbleweedEntity entity = WildUpdateEntities.TUMBLEWEED.method_5883(world);
            assert entity != null;
            // Adding 0.5 to the first and third coordinates puts the entity at the middle of the
            // cell on those axes.
            entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
            // nextInt(361) - 180 gives a whole number from -180 to 180 inclusive.
            entity.method_36456(world.field_9229.nextInt(361) - 180);
            world.method_8649(entity);
        } else { // Otherwise, just grow
            // Each call raises AGE by one. A new sprout needs two calls to reach 2, and a third
            // turns it into an entity.
            world.method_8652(pos, state.method_11657(AGE, state.method_11654(AGE) + 1), 2);
        }
    }
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        // The sprout grows when the light level above it is at least 9
        if(world.method_22339(pos.method_10084()) >= 9) {
            this.method_9652(world, random, pos, state);
        }
    }


    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }
    // blockstate properties & shapes
    public static final class_2758 AGE = class_2741.field_12556;
    /**
     * Box corners are in sixteenths of a block. Each age step widens the centred footprint by one
     * unit per side (4, then 6, then 8 wide) and raises the height by one (3, then 4, then 5).
     */
    public static final class_265 AGE_0_SHAPE = class_2248.method_9541(6, 0, 6, 10, 3, 10);
    public static final class_265 AGE_1_SHAPE = class_2248.method_9541(5, 0, 5, 11, 4, 11);
    public static final class_265 AGE_2_SHAPE = class_2248.method_9541(4, 0, 4, 12, 5, 12);
}
