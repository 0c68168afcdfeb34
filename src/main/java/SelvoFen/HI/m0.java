package SelvoFen.HI;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;

/**
 * The Kotlin runtime's kotlin.jvm.internal.Reflection under the names a shrinker gave it: only the
 * members this code calls, each handing on to the real Reflection.
 */
public final class m0 {

    private m0() {
    }

    public static <T> KClass<T> d(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KMutableProperty1 k(MutablePropertyReference1 reference) {
        return Reflection.mutableProperty1(reference);
    }
}
