package SelvoFen.GI;

import kotlin.jvm.functions.Function3;

/** The Kotlin runtime's kotlin.jvm.functions.Function3 under the name a shrinker gave it. */
public interface q<P1, P2, P3, R> extends Function3<P1,P2,P3,R> {
}
