/*
 * Carries, as a deep-link payload, the card's last four digits read from an intent.
 */
package SelvoFen.deeplink3;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.deeplink.DeepLink;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Intent;

public final class CardLast4Extras implements DeepLink.Payload {

    @Nullable
    public final String lastFourDigits;

    public CardLast4Extras(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Read once, at construction, from the "last4" extra. The value is null when the intent
        // does not carry that extra.
        this.lastFourDigits = intent.getStringExtra("last4");
    }

    @Nullable
    public final String getLastFourDigits() {
        return this.lastFourDigits;
    }
}
