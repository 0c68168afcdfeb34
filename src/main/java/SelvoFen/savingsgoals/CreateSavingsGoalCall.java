/*
 * Packages a create-goal request as a one-argument function. The constructor captures the account
 * identifier and goal, and invoke later calls createSavingsGoal on whichever SavingsGoalsService
 * it receives. SavingsGoalsRepository.saveSavingsGoal hands an instance to apiProvider.executeCall
 * only when useApi is true, then unwraps the reply with SavingsGoalMapper.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.savingsgoalsservice.SavingsGoalsService;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;

import io.reactivex.rxjava3.core.Single;

public final class CreateSavingsGoalCall extends Lambda<Single<VWBaseResponse<VWSavingsGoal>>> implements Function1<SavingsGoalsService, Single<VWBaseResponse<VWSavingsGoal>>> {
    public final String accountIdentifier;
    public final VWSavingsGoal savingsGoal;

    public CreateSavingsGoalCall(String accountIdentifier, VWSavingsGoal savingsGoal) {
        // Arity 1 matches the single service argument that invoke takes.
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.savingsGoal = savingsGoal;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWSavingsGoal>> invoke(@NotNull SavingsGoalsService api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // The reply is returned still wrapped in VWBaseResponse.
        return api.createSavingsGoal(this.accountIdentifier, this.savingsGoal);
    }
}
