/*
 * Packages the list-goals request as a one-argument function. The constructor keeps the account
 * identifier, and invoke calls getSavingsGoalEntries on the supplied service.
 * SavingsGoalsRepository.getSavingsGoals uses it only when useApi is true.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.savingsgoalsservice.SavingsGoalsService;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

import io.reactivex.rxjava3.core.Single;

public final class SavingsGoalsCall extends Lambda<Single<VWBaseResponse<VWSavingsGoalsResponse>>> implements Function1<SavingsGoalsService, Single<VWBaseResponse<VWSavingsGoalsResponse>>> {
    public final String accountIdentifier;

    public SavingsGoalsCall(String accountIdentifier) {
        // Arity 1 matches the single service argument.
        super(1);
        this.accountIdentifier = accountIdentifier;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWSavingsGoalsResponse>> invoke(@NotNull SavingsGoalsService api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // No mapper follows this call, so getSavingsGoals hands callers the reply still wrapped in
        // VWBaseResponse.
        return api.getSavingsGoalEntries(this.accountIdentifier);
    }
}
