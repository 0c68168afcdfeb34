/*
 * Sets only the ccAccount field of a CardPaymentResult from raw XML element text and returns a new
 * result in which every other field keeps its value.
 */
package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class CcAccountConverter extends Lambda<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final CcAccountConverter INSTANCE = new CcAccountConverter();

    public CcAccountConverter() {
        // Arity 2: the current result and the element's text.
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 4093 is 4095 minus bit 2, so only ccAccount is replaced; if the stored account ends
        // up empty, paymentMethod reports INCOMPLETE.
        return CardPaymentResult.copy$default(receiver, null, (String) XmlValueType.StringParser.INSTANCE.convert(it), null, null, null, null, null, false, null, null, null, null, 4093, null);
    }
}
