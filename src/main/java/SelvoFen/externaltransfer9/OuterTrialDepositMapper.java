/*
 * Identity mapper for the Response<Void> produced by verifyOuterTrialDeposit; it returns its
 * argument unchanged, so the repository's map step leaves the value as it was.
 */
package SelvoFen.externaltransfer9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import io.reactivex.rxjava3.functions.Function;

public final class OuterTrialDepositMapper implements Function<Response<Void>, Response<Void>> {
    public static final OuterTrialDepositMapper INSTANCE = new OuterTrialDepositMapper();

    @Override
    @NotNull
    public Response<Void> apply(@NotNull Response<Void> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }
}
