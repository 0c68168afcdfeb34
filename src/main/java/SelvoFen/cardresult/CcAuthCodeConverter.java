/*
 * Sets only the ccAuthCode field of a CardPaymentResult from raw XML element text and returns a
 * new result in which every other field keeps its value.
 */
package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class CcAuthCodeConverter extends Lambda<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final CcAuthCodeConverter INSTANCE = new CcAuthCodeConverter();

    public CcAuthCodeConverter() {
        // Arity 2: the current result and the element's text.
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 4031 is 4095 minus bit 64, so only ccAuthCode changes; the false passed for
        // ccAuthorized is ignored because bit 128 stays set.
        return CardPaymentResult.copy$default(receiver, null, null, null, null, null, null, (String) XmlValueType.StringParser.INSTANCE.convert(it), false, null, null, null, null, 4031, null);
    }
}
