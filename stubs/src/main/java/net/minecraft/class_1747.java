// Stand-in for the game's BlockItem (Minecraft 1.18.2): places its block with the game's placement rules.
package net.minecraft;

import java.util.Map;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) { map.put(block, item); }

    @Override
    public class_1269 method_7884(class_1838 context) { return this.method_7712(new class_1750(context)); }

    public class_1269 method_7712(class_1750 context) {
        if (!context.method_7716()) return class_1269.field_5814;
        class_2680 state = block.method_9605(context);
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        // Only the block's own placement rule is checked; the game also refuses when an entity's
        // box is in the way.
        if (state == null || !state.method_26184(world, pos)) return class_1269.field_5814;
        if (!world.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_2680 placed = world.method_8320(pos);
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();
        if (placed.method_27852(state.method_26204())) placed.method_26204().method_9567(world, pos, placed, player, stack);
        world.method_8396(player, pos, placed.getSoundGroup().getPlaceSound(), class_3419.field_15245, 1.0F, 0.8F);
        if (player == null || !player.method_31549().field_7477) stack.method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }
}
