package SelvoFen.HI;

/**
 * The Kotlin runtime's kotlin.jvm.internal.DefaultConstructorMarker under the name a shrinker gave
 * it: the type of the last parameter of the synthetic constructors that fill in default values;
 * callers always pass null.
 */
public final class w {

    private w() {
    }
}
