/*
 * Turns an eligibility response into CCAEligibilityViewData. The to-account becomes one
 * TransferDestination, each from-account is converted in order with null conversions skipped, and
 * the payment parameters pass through unchanged. CcaPaymentRepository.getEligibility uses INSTANCE
 * as its map step.
 */
package SelvoFen.cca.payment;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.cca.model.eligibility.CCAEligibilityViewData;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.ux.account.cca.data.model.account.CCAFromAccountDetails;
import com.sytarix.mbl.functionality.ux.account.cca.data.model.eligibility.CCAEligiblePaymentAccountsData;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class EligibilityViewDataMapper<T, R> implements Function {
    public static final EligibilityViewDataMapper INSTANCE = new EligibilityViewDataMapper<>();

    @Override
    public Object apply(Object response) {
        Object r;
        r = this.toEligibilityViewData((ResponseDto)response);
        return r;
    }

    @Nonnull
    public final CCAEligibilityViewData toEligibilityViewData(
        @Nonnull ResponseDto<CCAEligiblePaymentAccountsData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CCAEligiblePaymentAccountsData data = it.getData();
        // The to-account conversion result is passed on as it is; only the from-accounts are
        // filtered for null.
        TransferDestination to = data.getToAccountDetails().toTransferDestination();
        // Example: three from-accounts where the second converts to null give a list of the first
        // and third, and an empty from-account list gives an empty list rather than an error.
        List<TransferDestination> fromList = new ArrayList();
        for (CCAFromAccountDetails from : data.getFromAccountDetails()) {
            TransferDestination fromTransferDestination = from.toTransferDestination();
            if (fromTransferDestination != null) {
               fromList.add(fromTransferDestination);
            }
        }
        return new CCAEligibilityViewData(to, fromList, data.getPaymentParameters());
    }
}
