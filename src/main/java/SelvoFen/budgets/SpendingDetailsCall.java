/*
 * Captures the account, a group id and a date range of a spending-details query. On invoke it
 * passes all four unchanged to the remote API's getSpendingDetails and returns the wrapped details
 * response. The repository builds it only when the remote back end is selected.
 */
package SelvoFen.budgets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;

import io.reactivex.rxjava3.core.Single;

public final class SpendingDetailsCall extends Lambda<Single<VWBaseResponse<VWSpendingDetailsResponse>>>
        implements Function1<SelvoFen.spendingbudget.SpendingBudgetApi, Single<VWBaseResponse<VWSpendingDetailsResponse>>> {
    public final String accountIdentifier;
    /**
     * May be null, because the repository passes its nullable group uuid argument.
     */
    public final String groupId;
    public final String fromDate;
    public final String toDate;

    public SpendingDetailsCall(String accountIdentifier, String groupId, String fromDate, String toDate) {
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.groupId = groupId;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWSpendingDetailsResponse>> invoke(@NotNull SelvoFen.spendingbudget.SpendingBudgetApi spendingBudgetApi) {
        Intrinsics.checkNotNullParameter(spendingBudgetApi, "$this$executeAgainstApi");
        return spendingBudgetApi.getSpendingDetails(accountIdentifier, groupId, fromDate, toDate);
    }
}
