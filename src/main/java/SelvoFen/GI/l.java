package SelvoFen.GI;

import kotlin.jvm.functions.Function1;

/** The Kotlin runtime's kotlin.jvm.functions.Function1 under the name a shrinker gave it. */
public interface l<P1, R> extends Function1<P1,R> {
}
