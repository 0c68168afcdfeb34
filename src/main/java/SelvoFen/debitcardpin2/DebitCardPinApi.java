/*
 * Declares the one operation for checking a debit card PIN: it takes a verification request and
 * returns an RxJava Single that emits the verification response.
 */
package SelvoFen.debitcardpin2;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationResponse;

import io.reactivex.rxjava3.core.Single;

public interface DebitCardPinApi {

    @NotNull
    Single<DebitCardPinVerificationResponse> verifyPin(@NotNull final DebitCardPinVerificationRequest debitCardPinVerificationRequest);

}
