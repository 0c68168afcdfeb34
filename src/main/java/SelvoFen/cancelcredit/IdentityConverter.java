/*
 * Converter that CancelCreditLookupType falls back to when a constant is declared without one. It
 * ignores the string value, so a tag using it leaves the result unchanged. A single shared
 * instance is used.
 */
package SelvoFen.cancelcredit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/** Default converter that returns the result data unchanged. */
public final class IdentityConverter extends Lambda<CancelCreditResultData> implements Function2<CancelCreditResultData, String, CancelCreditResultData> {
    public static final IdentityConverter instance = new IdentityConverter();

    public IdentityConverter() {
        // Declares arity 2 to Lambda, matching Function2.
        super(2);
    }

    @Override
    @NotNull
    public final CancelCreditResultData invoke(@NotNull CancelCreditResultData $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // The string is ignored but must still be non-null, or a NullPointerException is thrown.
        Intrinsics.checkNotNullParameter(it, "it");
        return $this$null;
    }
}
