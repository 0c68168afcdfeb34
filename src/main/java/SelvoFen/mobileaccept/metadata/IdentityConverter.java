/*
 * Ignores the XML text and returns the given PaymentMetaData itself, not a copy.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class IdentityConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    /**
     * Chosen by PaymentMetaDataField's defaulting constructor when bit 0 of its mask is set.
     */
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    public IdentityConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // The string is still null-checked above, even though it is never read.
        return $this$null;
    }

}
