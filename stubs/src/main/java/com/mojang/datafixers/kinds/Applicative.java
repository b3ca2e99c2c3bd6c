// Stand-in for DataFixerUpper's Applicative: combines three boxed values with a function
// (what Products.P3.apply needs from RecordCodecBuilder.Instance).
package com.mojang.datafixers.kinds;

import com.mojang.datafixers.util.Function3;

public interface Applicative<F> {
    <T1, T2, T3, R> App<F, R> apply3(Function3<T1, T2, T3, R> function, App<F, T1> t1, App<F, T2> t2, App<F, T3> t3);
}
