/*
 * Parses an XML text value with the string parser and returns a copy of the given PaymentMetaData
 * in which only the fourteenth copy position is replaced; PaymentMetaDataField uses it for
 * TRAN_IDENT.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class TranIdentConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    /**
     * Single shared, stateless instance.
     */
    public static final TranIdentConverter INSTANCE = new TranIdentConverter();

    public TranIdentConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // 24575 is 32767 minus 8192, so bit 13 is the only clear bit and only the string in the
        // fourteenth position is applied; the rest keep the receiver's values.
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
                null,
                null,
                null,
                null,
                null,
                (String) XmlValueType.StringParser.INSTANCE.convert(it),
                null,
                24575, null
        );
    }

}
