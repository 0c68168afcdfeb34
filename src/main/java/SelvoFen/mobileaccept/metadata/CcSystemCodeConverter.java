/*
 * Parses an XML text value as an integer and returns a copy of the given PaymentMetaData in which
 * only the third copy position is replaced; PaymentMetaDataField uses it for CC_SYSTEM_CODE.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class CcSystemCodeConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    public static final CcSystemCodeConverter INSTANCE = new CcSystemCodeConverter();

    public CcSystemCodeConverter() {
        // Arity 2: the metadata receiver and the raw text.
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // 32763 is 32767 minus 4, so only bit 2 is clear and only the third position is applied;
        // the parser's result is cast to Number and narrowed with intValue.
        return PaymentMetaData.copyDefaults(
                $this$null,
                null,
                null,
                ((Number) XmlValueType.IntegerParser.INSTANCE.convert(it)).intValue(),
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
                32763, null
        );
    }

}
