/*
 * Sets only the avsRespText field of a CardPaymentResult from raw XML element text and returns a
 * new result in which every other field keeps its value.
 */
package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class AvsRespTextConverter extends Lambda<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    /**
     * Single shared instance; the converter has no fields, so one object serves every call.
     */
    public static final AvsRespTextConverter INSTANCE = new AvsRespTextConverter();

    public AvsRespTextConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 3071 is 4095 minus bit 1024, so copy$default keeps every field except avsRespText,
        // which takes the parsed text.
        return CardPaymentResult.copy$default(receiver, null, null, null, null, null, null, null, false, null, null, (String) XmlValueType.StringParser.INSTANCE.convert(it), null, 3071, null);
    }
}
