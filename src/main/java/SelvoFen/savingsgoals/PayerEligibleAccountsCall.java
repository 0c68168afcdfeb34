/*
 * Packages the payer-eligible-accounts lookup as a one-argument function. The constructor keeps
 * the account identifier, and invoke calls getPayerEligibleAccountsSummary on the supplied
 * service. SavingsGoalsRepository.getSavingsTransferDestinations turns the reply into an ordered
 * TransferDestination list.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.savingsgoalsservice.SavingsGoalsService;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWPayerEligibleAccountsResponse;

import io.reactivex.rxjava3.core.Single;

public final class PayerEligibleAccountsCall extends Lambda<Single<VWBaseResponse<VWPayerEligibleAccountsResponse>>> implements Function1<SavingsGoalsService, Single<VWBaseResponse<VWPayerEligibleAccountsResponse>>> {
    public final String accountIdentifier;

    public PayerEligibleAccountsCall(String accountIdentifier) {
        super(1);
        this.accountIdentifier = accountIdentifier;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWPayerEligibleAccountsResponse>> invoke(@NotNull SavingsGoalsService api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // The account identifier is the only input; the response wrapper is kept for the caller's
        // map step.
        return api.getPayerEligibleAccountsSummary(this.accountIdentifier);
    }
}
