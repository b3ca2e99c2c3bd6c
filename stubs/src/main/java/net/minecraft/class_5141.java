// Stand-in for the game's TrunkPlacer (Minecraft 1.18.2).
package net.minecraft;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;
import java.util.function.Function;

public abstract class class_5141 {
    protected final int field_24943;
    protected final int field_24944;
    protected final int field_24945;

    public class_5141(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
        this.field_24943 = baseHeight;
        this.field_24944 = firstRandomHeight;
        this.field_24945 = secondRandomHeight;
    }

    protected static <P extends class_5141> Products.P3<RecordCodecBuilder.Mu<P>, Integer, Integer, Integer> method_28904(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(Codec.intRange(0, 32).fieldOf("base_height").forGetter(p -> p.field_24943),
                Codec.intRange(0, 24).fieldOf("height_rand_a").forGetter(p -> p.field_24944),
                Codec.intRange(0, 24).fieldOf("height_rand_b").forGetter(p -> p.field_24945));
    }

    protected abstract class_5142<?> method_28903();

    public abstract List<class_4647.class_5208> method_26991(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, int height, class_2338 startPos, class_4643 config);

    public int method_26993(Random random) {
        return field_24943 + random.nextInt(field_24944 + 1) + random.nextInt(field_24945 + 1);
    }

    /** setToDirt: dirt under the trunk unless the ground there already is dirt. */
    protected static void method_27400(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, class_2338 pos, class_4643 config) {
        // In this stub dirt goes down only when the ground fails the dirt test, unlike the game,
        // which also puts dirt down whenever the tree config's force-dirt flag is set.
        if (!world.method_16358(pos, state -> state.method_26164(class_3481.DIRT) && !state.method_27852(class_2246.field_10219))) {
            replacer.accept(pos, config.field_29280.method_23455(random, pos));
        }
    }

    protected static boolean method_35375(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, class_2338 pos, class_4643 config) {
        return method_27402(world, replacer, random, pos, config, Function.identity());
    }

    protected static boolean method_27402(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, class_2338 pos, class_4643 config, Function<class_2680, class_2680> stateProvider) {
        if (!class_2944.method_16432(world, pos)) return false;
        replacer.accept(pos, stateProvider.apply(config.field_24135.method_23455(random, pos)));
        return true;
    }
}
