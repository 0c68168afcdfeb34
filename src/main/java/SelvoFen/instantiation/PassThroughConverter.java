package SelvoFen.instantiation;

import kotlin.jvm.functions.Function2;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.gM.l;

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
    @l
    public final MobileAcceptInstantiationResult invoke(@l MobileAcceptInstantiationResult mobileAcceptInstantiationResult, @l String str) {
        L.p(mobileAcceptInstantiationResult, "$this$null");
        L.p(str, "it");
        return mobileAcceptInstantiationResult;
    }
}
