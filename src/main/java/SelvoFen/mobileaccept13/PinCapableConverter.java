/*
 * Sets only the pinCapable flag of a capabilities value from XML text. The shared instance turns
 * the text into a boolean and returns a fresh object from copyDefault in which the other eight
 * flags are copied from the input, leaving the input unchanged.
 */
package SelvoFen.mobileaccept13;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class PinCapableConverter extends Lambda<MobileAcceptPaymentCapabilities> implements Function2<MobileAcceptPaymentCapabilities, String, MobileAcceptPaymentCapabilities> {
    public static final PinCapableConverter INSTANCE = new PinCapableConverter();

    public PinCapableConverter() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final MobileAcceptPaymentCapabilities invoke(@NotNull MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, @NotNull String str) {
        Intrinsics.checkNotNullParameter(mobileAcceptPaymentCapabilities, "$this$null");
        Intrinsics.checkNotNullParameter(str, "it");
        // Mask 255 is 511 minus 256, clearing only the highest bit, so pinCapable alone takes the
        // parsed value.
        return MobileAcceptPaymentCapabilities.copyDefault(mobileAcceptPaymentCapabilities, false, false, false, false, false, false, false, false, ((Boolean) XmlValueType.BooleanParser.INSTANCE.convert(str)).booleanValue(), 255, null);
    }
}
