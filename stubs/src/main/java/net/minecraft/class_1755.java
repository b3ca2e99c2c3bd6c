// Stand-in for the game's BucketItem (Minecraft 1.18.2): water fills the clicked block if it can take it, else it is
// emptied on the block beside the clicked face.
package net.minecraft;

public class class_1755 extends class_1792 implements class_5633 {
    protected final class_3611 fluid;

    public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
        super(settings);
        this.fluid = fluid;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        class_1657 player = context.method_8036();
        class_2680 hit = world.method_8320(context.method_8037());
        if (fluid == class_3612.field_15910 && hit.method_26204() instanceof class_2402 fillable && fillable.method_10310(world, context.method_8037(), hit, fluid)) {
            pos = context.method_8037();
            fillable.method_10311(world, pos, hit, class_3612.field_15910.method_15729(false));
        } else if (fluid != class_3612.field_15906 && world.method_8320(pos).method_26207().isReplaceable()) world.method_8652(pos, class_2246.field_10382.method_9564(), 11);
        this.method_7728(player, world, context.method_8041(), pos);
        if (player != null && !player.method_31549().field_7477) player.method_6122(context.method_20287(), new class_1799(class_1802.BUCKET));
        return class_1269.method_29236(world.field_9236);
    }
}
