/*
 * Sets only the msrCapable flag of a capabilities value from XML text. The shared instance parses
 * the text with the shared boolean parser and returns a new object from copyDefault, copying the
 * other eight flags from the input, which stays unchanged.
 */
package SelvoFen.mobileaccept13;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class MsrCapableConverter extends Lambda<MobileAcceptPaymentCapabilities> implements Function2<MobileAcceptPaymentCapabilities, String, MobileAcceptPaymentCapabilities> {
    public static final MsrCapableConverter INSTANCE = new MsrCapableConverter();

    public MsrCapableConverter() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final MobileAcceptPaymentCapabilities invoke(@NotNull MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, @NotNull String str) {
        Intrinsics.checkNotNullParameter(mobileAcceptPaymentCapabilities, "$this$null");
        Intrinsics.checkNotNullParameter(str, "it");
        // Mask 509 is 511 minus 2, so the parsed value goes only into msrCapable, the second field
        // in constructor order.
        return MobileAcceptPaymentCapabilities.copyDefault(mobileAcceptPaymentCapabilities, false, ((Boolean) XmlValueType.BooleanParser.INSTANCE.convert(str)).booleanValue(), false, false, false, false, false, false, false, 509, null);
    }
}
