package SelvoFen.flags;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.W.i;

public final class RequestUtilsKt {
    @i
    public static boolean isValueDefault(Result result) {
        return Intrinsics.areEqual(result.getRequestDefaultValue().getDefaultValue(), result.getValue());
    }
}
