/*
 * Packages a transfer into a savings goal as a one-argument function. The constructor captures the
 * account identifier and the VWSavingsGoalsTransferRequest, and invoke sends them through
 * createSavingsGoalsTransfer on the supplied SavingsGoalsService.
 * SavingsGoalsRepository.transferToSavingsGoal always uses it, whatever useApi says, and unwraps
 * the reply with SavingsGoalsTransferMapper.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.savingsgoalsservice.SavingsGoalsService;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferRequest;
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferResponse;

import io.reactivex.rxjava3.core.Single;

public final class SavingsGoalsTransferCall extends Lambda<Single<VWBaseResponse<VWSavingsGoalsTransferResponse>>> implements Function1<SavingsGoalsService, Single<VWBaseResponse<VWSavingsGoalsTransferResponse>>> {
    public final String accountIdentifier;
    public final VWSavingsGoalsTransferRequest request;

    public SavingsGoalsTransferCall(String accountIdentifier, VWSavingsGoalsTransferRequest request) {
        // Arity 1 matches the single service argument that invoke takes.
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWSavingsGoalsTransferResponse>> invoke(@NotNull SavingsGoalsService api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // The request object is passed through untouched, and the reply stays wrapped so the
        // mapper can check for missing data.
        return api.createSavingsGoalsTransfer(this.accountIdentifier, this.request);
    }
}
