package SelvoFen.flags;

import SelvoFen.HI.Intrinsics;
import SelvoFen.W.i;

public final class RequestUtilsKt {
    @i
    public static boolean isValueDefault(Result result) {
        return Intrinsics.g(result.getRequestDefaultValue().getDefaultValue(), result.getValue());
    }
}
