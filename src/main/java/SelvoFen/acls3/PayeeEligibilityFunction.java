/*
 * Supplies the operation that DefaultAclsAccountsHandler passes to updateEligibility: given the
 * handler's eligibility service and an account's request, it asks whether that payee is eligible.
 */
package SelvoFen.acls3;

import SelvoFen.eligibility.EligibilityService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.account.acls.data.model.eligibility.EligibilityRequest;

import io.reactivex.rxjava3.core.Single;

public final class PayeeEligibilityFunction extends Lambda<Single<Boolean>> implements Function2<EligibilityService, EligibilityRequest, Single<Boolean>> {
    public static final PayeeEligibilityFunction instance = new PayeeEligibilityFunction();

    public PayeeEligibilityFunction() {
        super(2);
    }

    @Override
    @NotNull
    public final Single<Boolean> invoke(@NotNull EligibilityService eligibilityService, @NotNull EligibilityRequest eligibilityRequest) {
        Intrinsics.checkNotNullParameter(eligibilityService, "p0");
        Intrinsics.checkNotNullParameter(eligibilityRequest, "p1");
        // The Single comes straight from the service; checkEligibility chains it so that results
        // arrive on an io thread.
        return eligibilityService.isPayeeEligible(eligibilityRequest);
    }
}
