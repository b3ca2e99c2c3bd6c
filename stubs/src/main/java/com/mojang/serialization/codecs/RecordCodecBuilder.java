// Stand-in for Mojang's RecordCodecBuilder (DataFixerUpper): builds a map codec for a record type
// O from field codecs with getters, combined by Instance.group(...).apply(instance, constructor).
package com.mojang.serialization.codecs;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {

    /** Type marker for App. */
    public static final class Mu<O> {
    }

    /** Writes the part of O this builder covers into a map. */
    private final BiConsumer<O, Map<String, Object>> encoder;
    /** Reads this builder's F from a map. */
    private final Function<Map<String, ?>, F> decoder;

    private RecordCodecBuilder(BiConsumer<O, Map<String, Object>> encoder, Function<Map<String, ?>, F> decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    /** A builder for one field: its getter on O and its map codec. */
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>((o, map) -> codec.encode(getter.apply(o), map), codec::decode);
    }

    @SuppressWarnings("unchecked")
    static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> app) {
        return (RecordCodecBuilder<O, F>) app;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> built = unbox(builder.apply(new Instance<>()));
        return new MapCodec<O>() {
            @Override
            public void encode(O value, Map<String, Object> into) {
                built.encoder.accept(value, into);
            }

            @Override
            public O decode(Map<String, ?> from) {
                return built.decoder.apply(from);
            }
        }.codec();
    }

    public static final class Instance<O> implements Applicative<Mu<O>> {

        public <T1, T2, T3> Products.P3<Mu<O>, T1, T2, T3> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3) {
            return new Products.P3<>(t1, t2, t3);
        }

        @Override
        public <T1, T2, T3, R> App<Mu<O>, R> apply3(Function3<T1, T2, T3, R> function, App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3) {
            RecordCodecBuilder<O, T1> b1 = unbox(t1);
            RecordCodecBuilder<O, T2> b2 = unbox(t2);
            RecordCodecBuilder<O, T3> b3 = unbox(t3);
            return new RecordCodecBuilder<O, R>((o, map) -> {
                b1.encoder.accept(o, map);
                b2.encoder.accept(o, map);
                b3.encoder.accept(o, map);
            }, map -> function.apply(b1.decoder.apply(map), b2.decoder.apply(map), b3.decoder.apply(map)));
        }
    }
}
