/*
 * Declares payee and payer eligibility checks over the network, with endpoint path resolution
 * inherited from EndpointProvider. Payee checks come either as the full response envelope or
 * reduced to a yes/no flag. The payer check also takes a flag about including the account owner.
 */
package SelvoFen.eligibility;

import org.jetbrains.annotations.NotNull;
import SelvoFen.apipath.EndpointProvider;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.acls.data.model.eligibility.payee.PayeeEligibilityResponse;
import com.sytarix.mbl.android.module.acls.data.model.eligibility.payer.PayerEligibilityResponse;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.eligibility.EligibilityRequest;

import io.reactivex.rxjava3.core.Single;

public interface EligibilityService extends EndpointProvider {
    @NotNull
    Single<ResponseDto<PayeeEligibilityResponse>> getPayeeEligibility(@NotNull EligibilityRequest payeeAccountRequest);

    @NotNull
    Single<Boolean> isPayeeEligible(@NotNull EligibilityRequest payeeAccountRequest);

    @NotNull
    Single<ResponseDto<PayerEligibilityResponse>> getPayerEligibility(@NotNull EligibilityRequest payerAccountRequest, boolean includeClsAccountOwner);
}
