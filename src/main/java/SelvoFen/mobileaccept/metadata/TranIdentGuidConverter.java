/*
 * Parses an XML text value with the string parser and returns a copy of the given PaymentMetaData
 * in which only the fifteenth and last copy position is replaced; PaymentMetaDataField uses it for
 * TRAN_IDENT_GUID.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class TranIdentGuidConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    /**
     * Single shared, stateless instance.
     */
    public static final TranIdentGuidConverter INSTANCE = new TranIdentGuidConverter();

    public TranIdentGuidConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // 16383 is 32767 minus 16384, so bit 14, the highest of the fifteen, is the only clear bit
        // and only the string in the last position is applied.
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
                null,
                (String) XmlValueType.StringParser.INSTANCE.convert(it),
                16383, null
        );
    }

}
