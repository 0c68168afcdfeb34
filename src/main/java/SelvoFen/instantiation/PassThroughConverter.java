package SelvoFen.instantiation;

import SelvoFen.GI.p;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import org.jetbrains.annotations.NotNull;

public final class PassThroughConverter extends N<MobileAcceptInstantiationResult> implements p<MobileAcceptInstantiationResult, String, MobileAcceptInstantiationResult> {
    public static final PassThroughConverter INSTANCE = new PassThroughConverter();

    public PassThroughConverter() {
        super(2);
    }

    /**
     * Returns the result it was given; the tag text is ignored, so a field using this converter
     * never changes the result.
     */
    @Override
    @NotNull
    public final MobileAcceptInstantiationResult invoke(@NotNull MobileAcceptInstantiationResult mobileAcceptInstantiationResult, @NotNull String str) {
        L.p(mobileAcceptInstantiationResult, "$this$null");
        L.p(str, "it");
        return mobileAcceptInstantiationResult;
    }
}
