/*
 * Ignores the element text and returns the given result itself, not a copy; PaymentCardField falls
 * back to it when its defaults constructor gets mask bit 1.
 */
package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class IdentityConverter extends Lambda<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final IdentityConverter INSTANCE = new IdentityConverter();

    public IdentityConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both arguments are still null-checked before the receiver is returned.
        return receiver;
    }
}
