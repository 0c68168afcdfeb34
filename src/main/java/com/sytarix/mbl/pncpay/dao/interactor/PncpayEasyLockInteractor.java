/*
 * Fetches the easy lock FAQ for a card and locks or unlocks the card, each as a Single holding the
 * unwrapped response data, through one lazily created shared instance.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFaqList;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;

public class PncpayEasyLockInteractor {

    private static PncpayEasyLockInteractor interactor;

    public static PncpayEasyLockInteractor getInstance() {
        if (interactor != null) {
            return interactor;
        }

        interactor = new PncpayEasyLockInteractor();
        return interactor;
    }

    public Single<PncpayFaqList> getEasyLockFaq(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getEasyLockFaq(cardId)
                .map(response -> response.data);
    }

    /**
     * Lock and unlock each yield only the CardStatus returned in the response, not a full card, so
     * any other card fields stay as the caller last fetched them.
     */
    public Single<PncpayPaymentCard.CardStatus> lockCard(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().lockCard(cardId)
                .map(response -> response.data);
    }

    public Single<PncpayPaymentCard.CardStatus> unLockCard(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().unLockCard(cardId)
                .map(response -> response.data);
    }

}
