/*
 * Parses an XML text value with the string parser and returns a copy of the given PaymentMetaData
 * in which only the seventh copy position is replaced; PaymentMetaDataField uses it for
 * PROCESSING_CODE.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class ProcessingCodeConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    public static final ProcessingCodeConverter INSTANCE = new ProcessingCodeConverter();

    public ProcessingCodeConverter() {
        // Arity 2: the metadata receiver and the raw text.
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // 32703 is 32767 minus 64, so bit 6 is the only clear bit and only the string in the
        // seventh position is applied; the rest keep the receiver's values.
        return PaymentMetaData.copyDefaults(
                $this$null,
                null,
                null,
                0,
                null,
                null,
                null,
                (String) XmlValueType.StringParser.INSTANCE.convert(it),
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                32703, null
        );
    }

}
