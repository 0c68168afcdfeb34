/*
 * Parses an XML text value into a LocalDateTime and returns a copy of the given PaymentMetaData in
 * which only the first copy position is replaced; PaymentMetaDataField uses it for AUTH_DATE.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

import java.time.LocalDateTime;

public final class AuthDateConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    public static final AuthDateConverter INSTANCE = new AuthDateConverter();

    public AuthDateConverter() {
        // Arity 2 covers the metadata receiver and the raw text.
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        // Kotlin's intrinsic throws a NullPointerException naming the parameter if either argument
        // is null.
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // 32766 is 32767 minus 1, so bit 0 is the only clear bit of the fifteen; under Kotlin's
        // default-mask convention only the parsed date is applied and every other position keeps
        // the receiver's value.
        return PaymentMetaData.copyDefaults(
                $this$null,
                (LocalDateTime) (XmlValueType.LocalDateTimeParser.INSTANCE.convert(it)),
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
                null,
                32766, null
        );
    }

}
