/*
 * Parses an XML text value with the string parser and returns a copy of the given PaymentMetaData
 * in which only the second copy position is replaced; PaymentMetaDataField uses it for
 * CC_SALE_TYPE.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class CcSaleTypeConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    /**
     * Single shared instance; the class holds no state.
     */
    public static final CcSaleTypeConverter INSTANCE = new CcSaleTypeConverter();

    public CcSaleTypeConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // 32765 is 32767 minus 2, leaving only bit 1 clear, so the parsed string in the second
        // position is applied and the other fourteen positions keep the receiver's values.
        return PaymentMetaData.copyDefaults(
                $this$null,
                null,
                (String) XmlValueType.StringParser.INSTANCE.convert(it),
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
                null,
                32765, null
        );
    }

}
