/*
 * Packages a goal update as a one-argument function. It holds the account identifier and the goal
 * until invoke issues updateSavingsGoal against the SavingsGoalsService it is given.
 * SavingsGoalsRepository.editSavingsGoal uses it only when useApi is true and passes the resulting
 * Completable on unchanged.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.savingsgoalsservice.SavingsGoalsService;

import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;

import io.reactivex.rxjava3.core.Completable;

public final class EditSavingsGoalCall extends Lambda<Completable> implements Function1<SavingsGoalsService, Completable> {
    public final String accountIdentifier;
    public final VWSavingsGoal savingsGoal;

    public EditSavingsGoalCall(String accountIdentifier, VWSavingsGoal savingsGoal) {
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.savingsGoal = savingsGoal;
    }

    @Override
    @NotNull
    public final Completable invoke(@NotNull SavingsGoalsService api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // The goal id is read from the goal object when invoke runs, not at construction, so that
        // one object supplies both the id argument and the request body.
        return api.updateSavingsGoal(this.accountIdentifier, this.savingsGoal.getGoalId(), this.savingsGoal);
    }
}
