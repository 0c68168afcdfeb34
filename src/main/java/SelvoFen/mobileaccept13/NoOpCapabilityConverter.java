package SelvoFen.mobileaccept13;

import kotlin.jvm.functions.Function2;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import org.jetbrains.annotations.NotNull;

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
    @NotNull
    public final MobileAcceptPaymentCapabilities invoke(@NotNull MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, @NotNull String str) {
        L.p(mobileAcceptPaymentCapabilities, "$this$null");
        L.p(str, "it");
        return mobileAcceptPaymentCapabilities;
    }
}
