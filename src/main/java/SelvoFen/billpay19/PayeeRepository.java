package SelvoFen.billpay19;

import SelvoFen.gM.l;

import com.sytarix.mbl.functionality.ux.pay.paymodifypayment.models.PayeeDetails;

import io.reactivex.rxjava3.core.Single;

/**
 * Supplies holiday dates for one payee as a single asynchronous result.
 */
public interface PayeeRepository {
    @l
    Single<PayeeDetails> getPayeeDetails(@l String payeeId);
}
