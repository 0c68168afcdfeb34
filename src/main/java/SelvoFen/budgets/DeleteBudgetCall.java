/*
 * Captures an account identifier and a budget request. When invoked with the remote API, it issues
 * updateBudget with that request and its group id and returns the resulting Completable. The
 * repository's saveBudget uses it on the remote path.
 */
package SelvoFen.budgets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWCreateBudgetRequest;

import io.reactivex.rxjava3.core.Completable;

public final class DeleteBudgetCall extends Lambda<Completable>
        implements Function1<SelvoFen.spendingbudget.SpendingBudgetApi, Completable> {
    public final String accountIdentifier;
    public final VWCreateBudgetRequest request;

    public DeleteBudgetCall(String accountIdentifier, VWCreateBudgetRequest request) {
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.request = request;
    }

    @Override
    @NotNull
    public final Completable invoke(@NotNull SelvoFen.spendingbudget.SpendingBudgetApi spendingBudgetApi) {
        Intrinsics.checkNotNullParameter(spendingBudgetApi, "$this$executeAgainstApi");
        // The group id is read from the held request when invoke runs, not at construction.
        return spendingBudgetApi.updateBudget(accountIdentifier, request, request.getGroupId());
    }
}
