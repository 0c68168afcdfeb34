/*
 * Unwraps a VWBaseResponse into its VWTransactionRemainingCountResponse for an RxJava map step. On
 * its useApi path, SavingsGoalsRepository.getRemainingTransactionCount2 applies INSTANCE so that
 * both branches emit the bare count response.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWTransactionRemainingCountResponse;

import io.reactivex.rxjava3.functions.Function;

public final class RemainingTransactionCountMapper<T, R> implements Function {
    /**
     * Holds no state, so one shared instance serves all subscriptions.
     */
    public static final RemainingTransactionCountMapper INSTANCE = new RemainingTransactionCountMapper<>();

    @NotNull
    public final VWTransactionRemainingCountResponse extractRemainingCount(@NotNull VWBaseResponse<VWTransactionRemainingCountResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Object data = response.data;
        // Null data throws here, and map turns that into an error on the Single rather than
        // emitting null.
        Intrinsics.checkNotNull(data);
        return (VWTransactionRemainingCountResponse) data;
    }

    @Override
    public Object apply(Object value) {
        // Bridges the untyped Function interface; a value that is not a VWBaseResponse fails the
        // cast.
        return extractRemainingCount((VWBaseResponse) value);
    }
}
