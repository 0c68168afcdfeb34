package SelvoFen.GI;

import kotlin.jvm.functions.Function2;

/** The Kotlin runtime's kotlin.jvm.functions.Function2 under the name a shrinker gave it. */
public interface p<P1, P2, R> extends Function2<P1,P2,R> {
}
