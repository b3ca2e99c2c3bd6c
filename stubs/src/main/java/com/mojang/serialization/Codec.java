// Stand-in for Mojang's Codec (DataFixerUpper): encodes a value to a plain form and decodes it
// back. Map codecs use Map<String, Object>; primitive codecs use the boxed value itself. Errors
// (a value out of range, a missing field, a wrong input type) throw IllegalArgumentException.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

public interface Codec<A> {

    /** Encodes the value to its plain form. */
    Object encodeStart(A value);

    /** Decodes a value from its plain form. */
    A parse(Object input);

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<A>() {
            @Override
            public void encode(A value, Map<String, Object> into) {
                into.put(name, self.encodeStart(value));
            }

            @Override
            public A decode(Map<String, ?> from) {
                if (!from.containsKey(name)) {
                    throw new IllegalArgumentException("No key " + name + " in " + from);
                }
                return self.parse(from.get(name));
            }
        };
    }

    static Codec<Float> floatRange(float minInclusive, float maxInclusive) {
        return range(Number::floatValue, minInclusive, maxInclusive);
    }

    static Codec<Integer> intRange(int minInclusive, int maxInclusive) {
        return range(Number::intValue, minInclusive, maxInclusive);
    }

    /** A number codec that refuses values outside the bounds (NaN included) both ways. */
    private static <N extends Number & Comparable<N>> Codec<N> range(Function<Number, N> convert, N minInclusive, N maxInclusive) {
        return new Codec<N>() {
            @Override
            public Object encodeStart(N value) {
                return check(value);
            }

            @Override
            public N parse(Object input) {
                return check(convert.apply(number(input)));
            }

            private N check(N value) {
                if (value.compareTo(minInclusive) < 0 || value.compareTo(maxInclusive) > 0) {
                    throw new IllegalArgumentException("Value " + value + " outside of range [" + minInclusive + ":" + maxInclusive + "]");
                }
                return value;
            }
        };
    }

    private static Number number(Object input) {
        if (!(input instanceof Number n)) {
            throw new IllegalArgumentException("Not a number: " + input);
        }
        return n;
    }
}
