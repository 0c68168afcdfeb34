package SelvoFen.mobileaccept13;

import kotlin.jvm.functions.Function2;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class ManualKeyCapableConverter extends N<MobileAcceptPaymentCapabilities> implements Function2<MobileAcceptPaymentCapabilities, String, MobileAcceptPaymentCapabilities> {
    public static final ManualKeyCapableConverter INSTANCE = new ManualKeyCapableConverter();

    public ManualKeyCapableConverter() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final MobileAcceptPaymentCapabilities invoke(@NotNull MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, @NotNull String str) {
        L.p(mobileAcceptPaymentCapabilities, "$this$null");
        L.p(str, "it");
        // Mask 510 is 511 minus 1, so only manualKeyCapable takes the parsed value. The false
        // arguments are discarded and the other eight flags carry over from the receiver.
        return MobileAcceptPaymentCapabilities.copyDefault(mobileAcceptPaymentCapabilities, ((Boolean) XmlValueType.BooleanParser.INSTANCE.convert(str)).booleanValue(), false, false, false, false, false, false, false, false, 510, null);
    }
}
