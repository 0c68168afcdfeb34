/*
 * Declares the single lookup that turns a payee id into a Single of PayeeDetails.
 */
package SelvoFen.billpay19;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.pay.paymodifypayment.models.PayeeDetails;

import io.reactivex.rxjava3.core.Single;

public interface PayeeRepository {
    @NotNull
    Single<PayeeDetails> getPayeeDetails(@NotNull String payeeId);
}
