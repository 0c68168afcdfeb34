/*
 * Parses an XML text value with the string parser and returns a copy of the given PaymentMetaData
 * in which only the sixth copy position is replaced; PaymentMetaDataField uses it for
 * ISSUER_TRAN_ID.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class IssuerTranIdConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    /**
     * Single shared, stateless instance.
     */
    public static final IssuerTranIdConverter INSTANCE = new IssuerTranIdConverter();

    public IssuerTranIdConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // 32735 is 32767 minus 32, so only bit 5 is clear and only the string in the sixth
        // position is applied; the other positions keep the receiver's values.
        return PaymentMetaData.copyDefaults(
                $this$null,
                null,
                null,
                0,
                null,
                null,
                (String) XmlValueType.StringParser.INSTANCE.convert(it),
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                32735, null
        );
    }

}
