/*
 * Sets only the boolean ccAuthorized field of a CardPaymentResult from raw XML element text, using
 * the boolean parser rather than the string parser that the string fields' converters use.
 */
package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class CcAuthorizedConverter extends Lambda<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final CcAuthorizedConverter INSTANCE = new CcAuthorizedConverter();

    public CcAuthorizedConverter() {
        // Arity 2: the current result and the element's text.
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 3967 is 4095 minus bit 128, so the parsed value, unboxed to a primitive, replaces
        // ccAuthorized and all eleven strings are kept.
        return CardPaymentResult.copy$default(receiver, null, null, null, null, null, null, null, ((Boolean) XmlValueType.BooleanParser.INSTANCE.convert(it)).booleanValue(), null, null, null, null, 3967, null);
    }
}
