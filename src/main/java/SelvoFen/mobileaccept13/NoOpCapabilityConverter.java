package SelvoFen.mobileaccept13;

import kotlin.jvm.functions.Function2;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.gM.l;

/**
 * Returns the given capabilities unchanged and ignores the tag text, so a tag mapped to this
 * converter leaves every flag as it was.
 */
public final class NoOpCapabilityConverter extends N<MobileAcceptPaymentCapabilities> implements Function2<MobileAcceptPaymentCapabilities, String, MobileAcceptPaymentCapabilities> {
    public static final NoOpCapabilityConverter INSTANCE = new NoOpCapabilityConverter();

    public NoOpCapabilityConverter() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @l
    public final MobileAcceptPaymentCapabilities invoke(@l MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, @l String str) {
        L.p(mobileAcceptPaymentCapabilities, "$this$null");
        L.p(str, "it");
        return mobileAcceptPaymentCapabilities;
    }
}
