/*
 * Sets only the sanitizedPan field of a CardPaymentResult from raw XML element text and returns a
 * new result in which every other field keeps its value.
 */
package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class SanitizedPanConverter extends Lambda<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final SanitizedPanConverter INSTANCE = new SanitizedPanConverter();

    public SanitizedPanConverter() {
        // Arity 2: the current result and the element's text.
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 4063 is 4095 minus bit 32, so only sanitizedPan changes while ccAccount, bit 2, is
        // kept.
        return CardPaymentResult.copy$default(receiver, null, null, null, null, null, (String) XmlValueType.StringParser.INSTANCE.convert(it), null, false, null, null, null, null, 4063, null);
    }
}
