/*
 * Status effect in class_4081.field_18271 with colour value 11141324; method_5552 returns true for
 * every duration and amplifier.
 */
package welnoza.wild_update.common.status_effects;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class RaisinScentStatusEffect extends class_1291 {
    public RaisinScentStatusEffect() {
        super(class_4081.field_18271, 11141324);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }


}
