package SelvoFen.HI;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's kotlin.jvm.internal.Intrinsics under the member names a shrinker gave it:
 * only the members this code calls, each handing on to the real Intrinsics.
 */
public final class L {

    private L() {
    }

    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void S(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void q(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static String C(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
