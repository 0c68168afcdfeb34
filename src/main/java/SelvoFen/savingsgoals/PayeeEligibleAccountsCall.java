/*
 * Packages the payee-eligible-accounts lookup as a one-argument function. It captures only the
 * account identifier, and invoke calls getPayeeEligibleAccountsSummary on the service it receives.
 * SavingsGoalsRepository.getTransferDestinations feeds the reply into its conversion to an ordered
 * TransferDestination list.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.savingsgoalsservice.SavingsGoalsService;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWPayeeEligibleAccountsResponse;

import io.reactivex.rxjava3.core.Single;

public final class PayeeEligibleAccountsCall extends Lambda<Single<VWBaseResponse<VWPayeeEligibleAccountsResponse>>> implements Function1<SavingsGoalsService, Single<VWBaseResponse<VWPayeeEligibleAccountsResponse>>> {
    public final String accountIdentifier;

    public PayeeEligibleAccountsCall(String accountIdentifier) {
        super(1);
        this.accountIdentifier = accountIdentifier;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWPayeeEligibleAccountsResponse>> invoke(@NotNull SavingsGoalsService api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // No request body is sent; the account identifier is the only input, and the reply is
        // returned still wrapped.
        return api.getPayeeEligibleAccountsSummary(this.accountIdentifier);
    }
}
