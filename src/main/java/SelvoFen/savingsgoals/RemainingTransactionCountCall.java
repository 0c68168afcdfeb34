/*
 * Packages the remaining-transaction-count query as a one-argument function. The account
 * identifier and the start and end dates are captured at construction, and invoke passes them in
 * that order to getTransactionRemainingCount. SavingsGoalsRepository.getRemainingTransactionCount2
 * uses it only on its useApi path, then unwraps the reply with RemainingTransactionCountMapper.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.savingsgoalsservice.SavingsGoalsService;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWTransactionRemainingCountResponse;

import io.reactivex.rxjava3.core.Single;

public final class RemainingTransactionCountCall extends Lambda<Single<VWBaseResponse<VWTransactionRemainingCountResponse>>> implements Function1<SavingsGoalsService, Single<VWBaseResponse<VWTransactionRemainingCountResponse>>> {
    public final String accountIdentifier;
    public final String startDate;
    public final String endDate;

    public RemainingTransactionCountCall(String accountIdentifier, String startDate, String endDate) {
        // Arity 1 matches the single service argument that invoke takes.
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWTransactionRemainingCountResponse>> invoke(@NotNull SavingsGoalsService api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // The dates go out exactly as given. No parsing or ordering check happens here, so a start
        // date later than the end date reaches the service unchanged.
        return api.getTransactionRemainingCount(this.accountIdentifier, this.startDate, this.endDate);
    }
}
