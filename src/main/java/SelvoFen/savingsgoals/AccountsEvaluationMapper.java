/*
 * Unwraps the payload of a VWBaseResponse so an RxJava map step can emit the VWAccountsEvaluation
 * itself. SavingsGoalsRepository.evaluateAccounts passes INSTANCE to map.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWAccountsEvaluation;

import io.reactivex.rxjava3.functions.Function;

public final class AccountsEvaluationMapper<T, R> implements Function {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final AccountsEvaluationMapper INSTANCE = new AccountsEvaluationMapper<>();

    @NotNull
    public final VWAccountsEvaluation extractEvaluation(@NotNull VWBaseResponse<VWAccountsEvaluation> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        Object data = response.data;
        // A reply with null data throws here, and inside map that turns the Single into an error
        // instead of emitting null.
        Intrinsics.checkNotNull(data);
        return (VWAccountsEvaluation) data;
    }

    @Override
    public Object apply(Object value) {
        // The raw value is cast to VWBaseResponse, so any other input fails with
        // ClassCastException.
        return extractEvaluation((VWBaseResponse) value);
    }
}
