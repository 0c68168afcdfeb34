package SelvoFen.externaltransfer9;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.annotations.NotNull;
import SelvoFen.nM.B;

import io.reactivex.rxjava3.functions.Function;

// Passes the response through unchanged.
public final class OuterTrialDepositMapper implements Function<B<Void>, B<Void>> {
    /**
     * Stateless, so the single INSTANCE is reused for every verifyOuterTrialDeposit subscription.
     */
    public static final OuterTrialDepositMapper INSTANCE = new OuterTrialDepositMapper();

    @Override
    @NotNull
    public B<Void> apply(@NotNull B<Void> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }
}
