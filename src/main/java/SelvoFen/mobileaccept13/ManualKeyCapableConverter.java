/*
 * Writes one parsed XML value into the manualKeyCapable flag of a capabilities value. Its one
 * shared instance takes the current object and the text, turns the text into a boolean, and builds
 * a new object through copyDefault, leaving the input as it was.
 */
package SelvoFen.mobileaccept13;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class ManualKeyCapableConverter extends Lambda<MobileAcceptPaymentCapabilities> implements Function2<MobileAcceptPaymentCapabilities, String, MobileAcceptPaymentCapabilities> {
    public static final ManualKeyCapableConverter INSTANCE = new ManualKeyCapableConverter();

    public ManualKeyCapableConverter() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final MobileAcceptPaymentCapabilities invoke(@NotNull MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, @NotNull String str) {
        Intrinsics.checkNotNullParameter(mobileAcceptPaymentCapabilities, "$this$null");
        Intrinsics.checkNotNullParameter(str, "it");
        // Mask 510 is 511 minus 1: bit 1 belongs to the first argument, so only manualKeyCapable
        // takes the parsed value.
        return MobileAcceptPaymentCapabilities.copyDefault(mobileAcceptPaymentCapabilities, ((Boolean) XmlValueType.BooleanParser.INSTANCE.convert(str)).booleanValue(), false, false, false, false, false, false, false, false, 510, null);
    }
}
