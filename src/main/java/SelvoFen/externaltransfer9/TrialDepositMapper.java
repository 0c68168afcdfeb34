package SelvoFen.externaltransfer9;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.annotations.NotNull;
import SelvoFen.nM.B;

import io.reactivex.rxjava3.functions.Function;

// Passes the response through unchanged.
public final class TrialDepositMapper implements Function<B<Void>, B<Void>> {
    /**
     * Stateless, so the single INSTANCE is reused for every outerTrialDeposit subscription.
     */
    public static final TrialDepositMapper INSTANCE = new TrialDepositMapper();

    @Override
    @NotNull
    public B<Void> apply(@NotNull B<Void> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }
}
