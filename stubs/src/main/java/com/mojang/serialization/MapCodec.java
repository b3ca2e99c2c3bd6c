// Stand-in for Mojang's MapCodec (DataFixerUpper): encodes a value into, and decodes it from,
// the fields of a plain Map<String, Object>.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {

    /** Writes the value's fields into the map. */
    public abstract void encode(A value, Map<String, Object> into);

    /** Reads a value from the map's fields. */
    public abstract A decode(Map<String, ?> from);

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<S>() {
            @Override
            public void encode(S value, Map<String, Object> into) {
                self.encode(from.apply(value), into);
            }

            @Override
            public S decode(Map<String, ?> map) {
                return to.apply(self.decode(map));
            }
        };
    }

    /** A codec whose plain form is a map holding these fields. */
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<A>() {
            @Override
            public Object encodeStart(A value) {
                Map<String, Object> map = new LinkedHashMap<>();
                self.encode(value, map);
                return map;
            }

            @Override
            @SuppressWarnings("unchecked")
            public A parse(Object input) {
                if (!(input instanceof Map)) {
                    throw new IllegalArgumentException("Not a map: " + input);
                }
                return self.decode((Map<String, ?>) input);
            }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }
}
