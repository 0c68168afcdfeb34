/*
 * Tells whether a result's value equals, by Intrinsics.areEqual, the default reached through
 * getRequestDefaultValue.
 */
package SelvoFen.flags;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;

public final class RequestUtilsKt {
    @CallSuper
    public static boolean isValueDefault(Result result) {
        return Intrinsics.areEqual(result.getRequestDefaultValue().getDefaultValue(), result.getValue());
    }
}
