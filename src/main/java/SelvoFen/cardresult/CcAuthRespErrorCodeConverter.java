/*
 * Sets only the ccAuthRespErrorCode field of a CardPaymentResult from raw XML element text and
 * returns a new result in which every other field keeps its value.
 */
package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class CcAuthRespErrorCodeConverter extends Lambda<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final CcAuthRespErrorCodeConverter INSTANCE = new CcAuthRespErrorCodeConverter();

    public CcAuthRespErrorCodeConverter() {
        // Arity 2: the current result and the element's text.
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 3839 is 4095 minus bit 256, the ninth field, so only ccAuthRespErrorCode takes the
        // parsed text and ccAuthorized keeps its value despite the false argument.
        return CardPaymentResult.copy$default(receiver, null, null, null, null, null, null, null, false, (String) XmlValueType.StringParser.INSTANCE.convert(it), null, null, null, 3839, null);
    }
}
