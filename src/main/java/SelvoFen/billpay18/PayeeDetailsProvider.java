package SelvoFen.billpay18;

import javax.annotation.Nonnull;

import com.sytarix.mbl.functionality.ux.pay.paymodifypayment.models.PayeeDetails;

import io.reactivex.rxjava3.core.Single;

/**
 * Source of payee details, looked up by payee ID and delivered as a single asynchronous result.
 */
public interface PayeeDetailsProvider {
    
    /*
     * @param payeeId The ID for payee details.
     * @return PayeeDetails after retrieval
     */
    @Nonnull
    Single<PayeeDetails> fetchPayeeDetails(@Nonnull String payeeId);
}
