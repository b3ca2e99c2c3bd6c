/*
 * Baobab fruit is a falling block (class_2346) that drops only when it loses support or is struck
 * by a projectile, and it breaks where it lands. method_9558 counts it as supported when the block
 * above is solid on its lower face or the block below is solid on its upper face. method_9588
 * hands the tick to the parent falling logic only when that check fails. On landing, the falling
 * entity is removed and the landing position is broken, so the fruit never settles as a block.
 */
package welnoza.wild_update.common.block;

import java.util.Random;

import net.minecraft.class_1540;
import net.minecraft.class_1676;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5688;

public class BaobabFruitBlock extends class_2346 implements class_5688 {

    public BaobabFruitBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * The outline joins an 8-wide, 12-high body on the cell floor with a 2-wide stem. The stem
     * runs from the body's top at 12 up to 16, the top of the 0–16 grid used here.
     */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1084(
                class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 12.0, 12.0),
                class_2248.method_9541(7.0, 12.0, 7.0, 9.0, 16.0, 9.0)
        );
    }

    /**
     * Collision uses the body alone, so nothing collides with the stem.
     */
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 12.0, 12.0);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 posUp = pos.method_10084();
        class_2680 stateUp = world.method_8320(posUp);
        class_2338 posDown = pos.method_10074();
        class_2680 stateDown = world.method_8320(posDown);
        return stateUp.method_26206(world, posUp, class_2350.field_11033) || stateDown.method_26206(world, posDown, class_2350.field_11036);
    }

    // a projectile knocks the fruit down unless it already rests on a solid block
    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        // The parent's method_9588 is called directly, which skips this class's own support check.
        // A fruit hanging only from above is therefore knocked down even though method_9558 would
        // call it supported.
        if (!world.field_9236 && !world.method_8320(hit.method_17777().method_10074()).method_26206(world, hit.method_17777().method_10074(), class_2350.field_11036)) {
            super.method_9588(state, (class_3218) world, hit.method_17777(), world.field_9229);
        }
    }

    public void method_10127(class_1937 world, class_2338 pos, class_2680 fallingBlockState, class_2680 currentStateInPos, class_1540 fallingBlockEntity) {
        // The entity is discarded before the block at pos is broken with method_22352, so no fruit
        // block is left behind.
        fallingBlockEntity.method_31472();
        world.method_22352(pos, true);
    }

    /**
     * Left empty, so the parent's display effects never run for this block.
     */
    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        if (!method_9558(state, world, pos)) {
            super.method_9588(state, world, pos, random);
        }
    }
}
