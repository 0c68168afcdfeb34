/*
 * Sets only the ccAvsResp field of a CardPaymentResult from raw XML element text and returns a new
 * result in which every other field keeps its value.
 */
package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class CcAvsRespConverter extends Lambda<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final CcAvsRespConverter INSTANCE = new CcAvsRespConverter();

    public CcAvsRespConverter() {
        // Arity 2: the current result and the element's text.
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 3583 is 4095 minus bit 512, so only ccAvsResp takes the parsed text; the separate
        // avsRespText field, bit 1024, is kept.
        return CardPaymentResult.copy$default(receiver, null, null, null, null, null, null, null, false, null, (String) XmlValueType.StringParser.INSTANCE.convert(it), null, null, 3583, null);
    }
}
