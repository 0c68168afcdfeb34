package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class CcCardTypeConverter extends N<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final CcCardTypeConverter INSTANCE = new CcCardTypeConverter();

    public CcCardTypeConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        L.p(receiver, "$this$null");
        L.p(it, "it");
        // Mask 4091 is 4095 minus 4, so only ccCardType takes the parsed text. That value becomes
        // the prefix of paymentMethod.
        return CardPaymentResult.copy$default(receiver, null, null, (String) XmlValueType.StringParser.INSTANCE.convert(it), null, null, null, null, false, null, null, null, null, 4091, null);
    }
}
