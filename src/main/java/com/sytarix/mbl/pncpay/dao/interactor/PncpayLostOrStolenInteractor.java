/*
 * Reports a card as lost or stolen by sending the given request for that card id and emitting the
 * response's data payload as a Single, from an instance created on the first getInstance call.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

import io.reactivex.rxjava3.core.Single;

public class PncpayLostOrStolenInteractor {

    private static PncpayLostOrStolenInteractor interactor;
    private static final String TAG = "PncpayLostOrStolenInteractor";

    public static PncpayLostOrStolenInteractor getInstance() {
        if (interactor != null) {
            return interactor;
        }

        interactor = new  PncpayLostOrStolenInteractor();
        return interactor;
    }

    /**
     * This class does not extend Interactor, so execute takes the card id and request as arguments
     * rather than overriding a no-argument method.
     */
    public Single<PncpayLostORStolenResponse> execute(String cardId, PncpayLostORStolenRequest reportLostORStolenRequest) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().lostOrStolen(cardId, reportLostORStolenRequest)
                .map(cardResponseBaseResponse -> cardResponseBaseResponse.data);
    }

}
