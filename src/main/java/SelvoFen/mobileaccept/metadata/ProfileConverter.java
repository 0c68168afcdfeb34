/*
 * Parses an XML text value as an integer and returns a copy of the given PaymentMetaData in which
 * only the eighth copy position is replaced; PaymentMetaDataField uses it for PROFILE.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class ProfileConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    /**
     * Single shared, stateless instance.
     */
    public static final ProfileConverter INSTANCE = new ProfileConverter();

    public ProfileConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // 32639 is 32767 minus 128, so only bit 7 is clear and only the eighth position is
        // applied; the parser's result is cast to Number and narrowed with intValue.
        return PaymentMetaData.copyDefaults(
                $this$null,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                ((Number) XmlValueType.IntegerParser.INSTANCE.convert(it)).intValue(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                32639, null
        );
    }

}
