/*
 * Unwraps a VWBaseResponse into the VWSavingsGoalsTransferResponse it carries, for use as an
 * RxJava map step. SavingsGoalsRepository.transferToSavingsGoal applies INSTANCE to every transfer
 * reply.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferResponse;

import io.reactivex.rxjava3.functions.Function;

public final class SavingsGoalsTransferMapper<T, R> implements Function {
    /**
     * Holds no state, so one instance is shared by all subscriptions.
     */
    public static final SavingsGoalsTransferMapper INSTANCE = new SavingsGoalsTransferMapper<>();

    @NotNull
    public final VWSavingsGoalsTransferResponse extractTransferResult(@NotNull VWBaseResponse<VWSavingsGoalsTransferResponse> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        Object data = response.data;
        // Null data throws here, and map turns that into an error on the Single instead of
        // emitting null.
        Intrinsics.checkNotNull(data);
        return (VWSavingsGoalsTransferResponse) data;
    }

    @Override
    public Object apply(Object value) {
        // The raw value is cast to VWBaseResponse; other types fail with ClassCastException.
        return extractTransferResult((VWBaseResponse) value);
    }
}
