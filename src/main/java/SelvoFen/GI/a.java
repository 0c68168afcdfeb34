package SelvoFen.GI;

import kotlin.jvm.functions.Function0;

/** The Kotlin runtime's kotlin.jvm.functions.Function0 under the name a shrinker gave it. */
public interface a<R> extends Function0<R> {
}
