/*
 * Declares the card payment steps offered to callers: fetch eligible accounts for an encrypted
 * account id, evaluate a destination and source pair, and submit a filled payment page, each as a
 * Single that emits one result or an error.
 */
package SelvoFen.cca.payment;

import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.cca.model.eligibility.CCAEligibilityViewData;
import com.sytarix.mbl.android.module.cca.model.evaluation.CCAPaymentEvaluationData;
import com.sytarix.mbl.android.module.cca.model.submission.CCAPaymentSuccessData;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

import io.reactivex.rxjava3.core.Single;

public interface CcaPaymentApi {
    @Nonnull
    Single<CCAEligibilityViewData> getEligibility(@Nonnull String encryptedAccountId);

    /**
     * The destination comes first and the source second; swapping them still compiles because both
     * are TransferDestination.
     */
    @Nonnull
    Single<CCAPaymentEvaluationData> evaluatePayment(
        @Nonnull
        TransferDestination toAccount,
        @Nonnull
        TransferDestination fromAccount);

    @Nonnull
    Single<CCAPaymentSuccessData> submitPayment(
        @Nonnull
        CcaMakePaymentPageData ccaMakePaymentPageData);
}
