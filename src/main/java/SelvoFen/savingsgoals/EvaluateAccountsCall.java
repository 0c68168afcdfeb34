/*
 * Packages an account-evaluation request as a one-argument function. The constructor keeps the
 * account identifier and the VWAccountsEvaluationRequest, and invoke later sends both through
 * evaluateAccounts on the supplied SavingsGoalsService. SavingsGoalsRepository.evaluateAccounts
 * uses it whatever the useApi setting is.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.savingsgoalsservice.SavingsGoalsService;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWAccountsEvaluation;
import com.sytarix.mbl.android.module.savingsgoals.model.VWAccountsEvaluationRequest;

import io.reactivex.rxjava3.core.Single;

public final class EvaluateAccountsCall extends Lambda<Single<VWBaseResponse<VWAccountsEvaluation>>> implements Function1<SavingsGoalsService, Single<VWBaseResponse<VWAccountsEvaluation>>> {
    public final String accountIdentifier;
    public final VWAccountsEvaluationRequest request;

    public EvaluateAccountsCall(String accountIdentifier, VWAccountsEvaluationRequest request) {
        // Arity 1 matches the single service argument.
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWAccountsEvaluation>> invoke(@NotNull SavingsGoalsService api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // The reply stays wrapped here; AccountsEvaluationMapper later extracts the data and fails
        // the Single if it is null.
        return api.evaluateAccounts(this.accountIdentifier, this.request);
    }
}
