/*
 * Holds the arguments of a budget creation. When invoked with the remote API, it forwards them to
 * that API's createBudget and returns the resulting Single unchanged. The repository passes an
 * instance, together with the remote API class, to the factory's executeCall.
 */
package SelvoFen.budgets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWBudgetDetails;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWCreateBudgetRequest;

import io.reactivex.rxjava3.core.Single;

public final class CreateBudgetCall extends Lambda<Single<VWBaseResponse<VWBudgetDetails>>>
        implements Function1<SelvoFen.spendingbudget.SpendingBudgetApi, Single<VWBaseResponse<VWBudgetDetails>>> {
    public final String accountIdentifier;
    public final VWCreateBudgetRequest request;

    public CreateBudgetCall(String accountIdentifier, VWCreateBudgetRequest request) {
        // Arity one matches the single API argument that invoke takes.
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWBudgetDetails>> invoke(@NotNull SelvoFen.spendingbudget.SpendingBudgetApi spendingBudgetApi) {
        // A null API throws at once; the string only labels that error.
        Intrinsics.checkNotNullParameter(spendingBudgetApi, "$this$executeAgainstApi");
        return spendingBudgetApi.createBudget(accountIdentifier, request);
    }
}
