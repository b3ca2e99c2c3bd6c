// Stand-in for Mojang's Codec (DataFixerUpper): encodes a value to a plain form and decodes it
// back. Map codecs use Map<String, Object>; primitive codecs use the boxed value itself. Errors
// (a value out of range, a missing field, a wrong input type) throw IllegalArgumentException.
package com.mojang.serialization;

import java.util.Map;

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
        return new Codec<Float>() {
            @Override
            public Object encodeStart(Float value) {
                return check(value);
            }

            @Override
            public Float parse(Object input) {
                return check(number(input).floatValue());
            }

            private Float check(Float value) {
                if (!(value >= minInclusive && value <= maxInclusive)) {
                    throw new IllegalArgumentException("Value " + value + " outside of range [" + minInclusive + ":" + maxInclusive + "]");
                }
                return value;
            }
        };
    }

    static Codec<Integer> intRange(int minInclusive, int maxInclusive) {
        return new Codec<Integer>() {
            @Override
            public Object encodeStart(Integer value) {
                return check(value);
            }

            @Override
            public Integer parse(Object input) {
                return check(number(input).intValue());
            }

            private Integer check(Integer value) {
                if (value < minInclusive || value > maxInclusive) {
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
