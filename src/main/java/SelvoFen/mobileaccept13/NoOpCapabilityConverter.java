/*
 * Returns the capabilities value it is given and ignores the text, so a tag handled by it leaves
 * every flag untouched. The masked PaymentCapability constructor falls back to its single
 * instance. Both arguments must still be non-null, since the null checks run first.
 */
package SelvoFen.mobileaccept13;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class NoOpCapabilityConverter extends Lambda<MobileAcceptPaymentCapabilities> implements Function2<MobileAcceptPaymentCapabilities, String, MobileAcceptPaymentCapabilities> {
    public static final NoOpCapabilityConverter INSTANCE = new NoOpCapabilityConverter();

    public NoOpCapabilityConverter() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final MobileAcceptPaymentCapabilities invoke(@NotNull MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, @NotNull String str) {
        Intrinsics.checkNotNullParameter(mobileAcceptPaymentCapabilities, "$this$null");
        Intrinsics.checkNotNullParameter(str, "it");
        // Returning the same reference means no new object is created.
        return mobileAcceptPaymentCapabilities;
    }
}
