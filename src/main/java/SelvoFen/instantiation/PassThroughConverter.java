package SelvoFen.instantiation;

import kotlin.jvm.functions.Function2;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import org.jetbrains.annotations.NotNull;

public final class PassThroughConverter extends N<MobileAcceptInstantiationResult> implements Function2<MobileAcceptInstantiationResult, String, MobileAcceptInstantiationResult> {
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
