/*
 * Captures an account identifier and a category update payload. On invoke it unpacks the payload
 * into transaction id, vendor category id and account type, calls the remote API's
 * categorizeTransaction, and returns its Completable. The repository uses it for remote
 * updateBudget calls.
 */
package SelvoFen.budgets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWSpendingBudgetUpdateBudgetRequest;

import io.reactivex.rxjava3.core.Completable;

public final class UpdateCategoryCall extends Lambda<Completable>
        implements Function1<SelvoFen.spendingbudget.SpendingBudgetApi, Completable> {
    public final String accountIdentifier;
    public final VWSpendingBudgetUpdateBudgetRequest requestPayload;

    public UpdateCategoryCall(String accountIdentifier, VWSpendingBudgetUpdateBudgetRequest requestPayload) {
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.requestPayload = requestPayload;
    }

    @Override
    @NotNull
    public final Completable invoke(@NotNull SelvoFen.spendingbudget.SpendingBudgetApi spendingBudgetApi) {
        Intrinsics.checkNotNullParameter(spendingBudgetApi, "$this$executeAgainstApi");
        // The payload getters are read when invoke runs, so the transaction id comes from the
        // payload, not from the repository's separate transactionId argument.
        return spendingBudgetApi.categorizeTransaction(
            accountIdentifier,
            requestPayload.getTranId(),
            requestPayload.getVendorCategoryId(),
            requestPayload.getAccountType());
    }
}
