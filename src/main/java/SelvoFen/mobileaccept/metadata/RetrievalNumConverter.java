/*
 * Parses an XML text value with the string parser and returns a copy of the given PaymentMetaData
 * in which only the ninth copy position is replaced; PaymentMetaDataField uses it for
 * RETRIEVAL_NUM.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class RetrievalNumConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    /**
     * Single shared, stateless instance.
     */
    public static final RetrievalNumConverter INSTANCE = new RetrievalNumConverter();

    public RetrievalNumConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // 32511 is 32767 minus 256, so bit 8 is the only clear bit and only the string in the
        // ninth position is applied; the rest keep the receiver's values.
        return PaymentMetaData.copyDefaults(
                $this$null,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                0,
                (String) XmlValueType.StringParser.INSTANCE.convert(it),
                null,
                null,
                null,
                null,
                null,
                null,
                32511, null
        );
    }

}
