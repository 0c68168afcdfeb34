/*
 * Fetches one card's details by id through the shared HTTP client and returns only the response's
 * data payload as a Single; getInstance creates one instance lazily and reuses it afterwards.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;

public class PncpayCardInteractor  {

    private static PncpayCardInteractor interactor;

    public static PncpayCardInteractor getInstance() {
        if (interactor != null) {
            return interactor;
        }

        interactor = new PncpayCardInteractor();
        return interactor;
    }

    public Single<PncpayPaymentCard> getCardDetails(String cardId){
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getCardDetails(cardId).map(response -> response.data);
    }
}
