/*
 * Wraps a single account identifier. When invoked with the remote API, it asks for that account's
 * spending category list and returns the Single of wrapped category lists. The repository's
 * getCategories returns that Single on its remote path.
 */
package SelvoFen.budgets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class MasterListCall extends Lambda<Single<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>>>
        implements Function1<SelvoFen.spendingbudget.SpendingBudgetApi, Single<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>>> {
    public final String accountIdentifier;

    public MasterListCall(String accountIdentifier) {
        super(1);
        this.accountIdentifier = accountIdentifier;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>> invoke(@NotNull SelvoFen.spendingbudget.SpendingBudgetApi spendingBudgetApi) {
        Intrinsics.checkNotNullParameter(spendingBudgetApi, "$this$executeAgainstApi");
        // The response is returned unmapped, so callers receive the full response wrapper rather
        // than just the list.
        return spendingBudgetApi.getSpendingCategories(accountIdentifier);
    }
}
