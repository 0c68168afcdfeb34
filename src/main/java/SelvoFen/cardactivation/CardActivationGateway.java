package SelvoFen.cardactivation;

import SelvoFen.qualifiers.NonNull2;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * Activates a card. The server response is emitted by the returned Single.
 */
public interface CardActivationGateway {
    @NonNull2
    Single<PncpayBaseResponse<Void>> activateCard(
            @NonNull2 String cardId,
            @NonNull2 String cardType,
            @NonNull2 PncpayCardActivationRequest request);
}
