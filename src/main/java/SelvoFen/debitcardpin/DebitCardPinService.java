package SelvoFen.debitcardpin;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationRequestOuter;
import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Verifies a business debit card from its card number, PIN and CVV (the card-details form of the
 * wire step-up), beside the consumer PIN verification of SelvoFen.debitcardpin2.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface DebitCardPinService {

    @POST("/gw/api/mbl/cards/debit-card/v1/card-verification")
    Single<ResponseDto<DebitCardPinVerificationResponse>> verifyDebitCard(@Body DebitCardPinVerificationRequestOuter request);
}
