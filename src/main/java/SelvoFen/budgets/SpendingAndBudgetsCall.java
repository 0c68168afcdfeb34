/*
 * Captures the account, group id and date range of a spending-and-budgets query. When invoked with
 * the remote API, it forwards all four, in the same order, to getSpendingAndBudgets. The
 * repository builds it with its uuid argument as the group id, so the repository's separate
 * account uid argument is not part of the remote request.
 */
package SelvoFen.budgets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;

import io.reactivex.rxjava3.core.Single;

public final class SpendingAndBudgetsCall extends Lambda<Single<VWBaseResponse<VWSpendingAndBudgetsResponse>>>
        implements Function1<SelvoFen.spendingbudget.SpendingBudgetApi, Single<VWBaseResponse<VWSpendingAndBudgetsResponse>>> {
    public final String accountIdentifier;
    /**
     * May be null, because the repository passes its nullable uuid straight through.
     */
    public final String groupId;
    public final String fromDate;
    public final String toDate;

    public SpendingAndBudgetsCall(String accountIdentifier, String groupId, String fromDate, String toDate) {
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.groupId = groupId;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWSpendingAndBudgetsResponse>> invoke(@NotNull SelvoFen.spendingbudget.SpendingBudgetApi spendingBudgetApi) {
        Intrinsics.checkNotNullParameter(spendingBudgetApi, "$this$executeAgainstApi");
        return spendingBudgetApi.getSpendingAndBudgets(accountIdentifier, groupId, fromDate, toDate);
    }
}
