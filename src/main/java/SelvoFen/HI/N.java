package SelvoFen.HI;

import kotlin.jvm.internal.Lambda;

/** The Kotlin runtime's kotlin.jvm.internal.Lambda under the name a shrinker gave it. */
public abstract class N<R> extends Lambda<R> {

    public N(int arity) {
        super(arity);
    }
}
