/*
 * Captures an account identifier, a second identifier stored as accountType, and a date range.
 * When invoked with the remote API, it forwards them in that order to getCategorizedTransactions
 * and returns the wrapped transactions response. The repository fills accountType with its
 * nullable category id, so this field can be null.
 */
package SelvoFen.budgets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse;

import io.reactivex.rxjava3.core.Single;

public final class SpendingBudgetTransactionsCall extends Lambda<Single<VWBaseResponse<VWSpendingBudgetTransactionsResponse>>>
        implements Function1<SelvoFen.spendingbudget.SpendingBudgetApi, Single<VWBaseResponse<VWSpendingBudgetTransactionsResponse>>> {
    public final String accountIdentifier;
    public final String accountType;
    public final String fromDate;
    public final String toDate;

    /**
     * The argument order is account first and dates last, unlike the repository method that builds
     * it, which takes the dates first.
     */
    public SpendingBudgetTransactionsCall(String accountIdentifier, String accountType, String fromDate, String toDate) {
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.accountType = accountType;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> invoke(@NotNull SelvoFen.spendingbudget.SpendingBudgetApi spendingBudgetApi) {
        Intrinsics.checkNotNullParameter(spendingBudgetApi, "$this$executeAgainstApi");
        return spendingBudgetApi.getCategorizedTransactions(accountIdentifier, accountType, fromDate, toDate);
    }
}
