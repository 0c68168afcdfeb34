/*
 * Lazily created singleton that starts a card activation. activateCard builds a fresh
 * CardActivationService from the caller's HTTP client and isPmdRequest supplier on every call and
 * returns that service's Single unchanged. The manager keeps no per-call state, so one instance
 * can serve different clients; only the static instance field is shared.
 */
package SelvoFen.activation3;

import SelvoFen.cardactivation.CardActivationService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

public class CardActivationManager {

    public static CardActivationManager instance;

    public static CardActivationManager getInstance() {
        if (instance == null) {
            instance = new CardActivationManager();
        }
        return instance;
    }

    public Single<PncpayBaseResponse<Void>> activateCard(
            String customerId,
            String accountId,
            PncpayCardActivationRequest cardActivationRequest,
            PncpayHttpClient pncpayHttpClient,
            Supplier<Boolean> isPmdRequest) {

        final CardActivationService cardActivationService =
                new CardActivationService(pncpayHttpClient, isPmdRequest);
        return cardActivationService.activateCard(customerId, accountId, cardActivationRequest);
    }
}
