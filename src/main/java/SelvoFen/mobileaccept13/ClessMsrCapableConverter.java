/*
 * Updates just the clessMsrCapable flag of a capabilities value from XML text. Its single instance
 * parses the text as a boolean and asks copyDefault for a new object that differs from the input
 * in that one flag, so the input is never modified.
 */
package SelvoFen.mobileaccept13;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class ClessMsrCapableConverter extends Lambda<MobileAcceptPaymentCapabilities> implements Function2<MobileAcceptPaymentCapabilities, String, MobileAcceptPaymentCapabilities> {
    public static final ClessMsrCapableConverter INSTANCE = new ClessMsrCapableConverter();

    public ClessMsrCapableConverter() {
        // Arity 2 for the Kotlin Lambda base: the current capabilities and the text.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final MobileAcceptPaymentCapabilities invoke(@NotNull MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, @NotNull String str) {
        Intrinsics.checkNotNullParameter(mobileAcceptPaymentCapabilities, "$this$null");
        Intrinsics.checkNotNullParameter(str, "it");
        // Mask 495 is 511 minus 16, so the parsed value lands in clessMsrCapable and the other
        // eight flags are read from the input.
        return MobileAcceptPaymentCapabilities.copyDefault(mobileAcceptPaymentCapabilities, false, false, false, false, ((Boolean) XmlValueType.BooleanParser.INSTANCE.convert(str)).booleanValue(), false, false, false, false, 495, null);
    }
}
