// Stand-in for DataFixerUpper's App: a value of type A in the "box" F (here only
// RecordCodecBuilder<O, A> as App<RecordCodecBuilder.Mu<O>, A>).
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
