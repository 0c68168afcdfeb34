/*
 * Sets only the ccNonAuthResp field of a CardPaymentResult from raw XML element text and returns a
 * new result in which every other field keeps its value.
 */
package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class CcNonAuthRespConverter extends Lambda<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final CcNonAuthRespConverter INSTANCE = new CcNonAuthRespConverter();

    public CcNonAuthRespConverter() {
        // Arity 2: the current result and the element's text.
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 2047 is 4095 minus bit 2048, the highest of the twelve bits, so only ccNonAuthResp
        // takes the parsed text.
        return CardPaymentResult.copy$default(receiver, null, null, null, null, null, null, null, false, null, null, null, (String) XmlValueType.StringParser.INSTANCE.convert(it), 2047, null);
    }
}
