package SelvoFen.debitcardpin2;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Checks a debit card PIN (the step-up a wire transfer asks for). The answer comes in the
 * ResponseDto envelope.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface PinVerificationService {

    @POST("/gw/api/mbl/cards/debit-card/v1/pin-verification")
    Single<ResponseDto<DebitCardPinVerificationResponse>> verifyDebitCardPin(@Body DebitCardPinVerificationRequest request);
}
