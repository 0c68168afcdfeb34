/*
 * Converter for CC_LOOK_UP_SYSTEM_CODE. It passes the raw string through XmlValueType.StringParser
 * and returns a copy of the result data with that value as the new lookup system code. The input
 * instance is left as it was.
 */
package SelvoFen.cancelcredit;

import SelvoFen.xmltag.XmlValueType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LookupCodeConverter extends Lambda<CancelCreditResultData> implements Function2<CancelCreditResultData, String, CancelCreditResultData> {
    public static final LookupCodeConverter instance = new LookupCodeConverter();

    public LookupCodeConverter() {
        // Declares arity 2 to Lambda, matching Function2.
        super(2);
    }

    @Override
    @NotNull
    public final CancelCreditResultData invoke(@NotNull CancelCreditResultData $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parser's result is cast to String; a non-String result would throw
        // ClassCastException, and copy rejects null.
        return $this$null.copy((String) XmlValueType.StringParser.INSTANCE.convert(it));
    }
}
