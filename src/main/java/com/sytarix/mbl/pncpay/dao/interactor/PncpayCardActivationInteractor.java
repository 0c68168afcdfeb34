/*
 * Wraps the card activation API call as an RxJava Single, using one lazily created shared instance
 * and the shared HTTP client.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest;

import io.reactivex.rxjava3.core.Single;

public class PncpayCardActivationInteractor {

    private static PncpayCardActivationInteractor interactor;

    public static PncpayCardActivationInteractor getInstance() {
        if (interactor != null) {
            return interactor;
        }

        interactor = new PncpayCardActivationInteractor();
        return interactor;
    }

    /**
     * Sends the activation request for the given card and unwraps the response's data field;
     * errors from the call reach the subscriber unchanged.
     */
    public Single<Void> activateCard(String cardId, PncpayCardActivationRequest request) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().activateCard(cardId, request)
                .map(response -> response.data);
    }

}
