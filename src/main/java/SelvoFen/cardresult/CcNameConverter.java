/*
 * Sets only the ccName field of a CardPaymentResult from raw XML element text and returns a new
 * result in which every other field keeps its value.
 */
package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class CcNameConverter extends Lambda<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final CcNameConverter INSTANCE = new CcNameConverter();

    public CcNameConverter() {
        // Arity 2: the current result and the element's text.
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 4094 is 4095 minus bit 1, the lowest bit, so only ccName is replaced.
        return CardPaymentResult.copy$default(receiver, (String) XmlValueType.StringParser.INSTANCE.convert(it), null, null, null, null, null, null, false, null, null, null, null, 4094, null);
    }
}
