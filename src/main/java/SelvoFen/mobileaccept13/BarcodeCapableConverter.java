/*
 * Sets only the barcodeCapable flag of a capabilities value from XML text. The one shared instance
 * takes the current object and the text, turns the text into a boolean with the shared boolean
 * parser, and returns a new object built through copyDefault. The input object is left as it was.
 */
package SelvoFen.mobileaccept13;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class BarcodeCapableConverter extends Lambda<MobileAcceptPaymentCapabilities> implements Function2<MobileAcceptPaymentCapabilities, String, MobileAcceptPaymentCapabilities> {
    public static final BarcodeCapableConverter INSTANCE = new BarcodeCapableConverter();

    public BarcodeCapableConverter() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final MobileAcceptPaymentCapabilities invoke(@NotNull MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, @NotNull String str) {
        Intrinsics.checkNotNullParameter(mobileAcceptPaymentCapabilities, "$this$null");
        Intrinsics.checkNotNullParameter(str, "it");
        // Mask 479 is 511 minus 32, so only barcodeCapable takes the parsed value and the other
        // eight false placeholders are ignored.
        return MobileAcceptPaymentCapabilities.copyDefault(mobileAcceptPaymentCapabilities, false, false, false, false, false, ((Boolean) XmlValueType.BooleanParser.INSTANCE.convert(str)).booleanValue(), false, false, false, 479, null);
    }
}
