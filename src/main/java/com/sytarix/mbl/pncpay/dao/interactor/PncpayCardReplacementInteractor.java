/*
 * Wraps the card replacement API: separate calls replace a credit or a debit card using the given
 * users' info, and another lists the authorized users for a card. Each returns the unwrapped data
 * payload as a Single from one lazily created shared instance.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementModel;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;

import io.reactivex.rxjava3.core.Single;

public class PncpayCardReplacementInteractor {

    private static PncpayCardReplacementInteractor interactor;

    public static PncpayCardReplacementInteractor getInstance() {
        if (interactor != null) {
            return interactor;
        }

        interactor = new PncpayCardReplacementInteractor();
        return interactor;
    }

    /**
     * Credit and debit replacement take the same argument types but go to different API methods,
     * so the caller must pick the one matching the card type.
     */
    public Single<Void> creditCardReplace(String cardId, PncpayCardReplacementUsersInfo cardReplacementUsersInfo){
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().creditCardReplace(cardId, cardReplacementUsersInfo).
                map(response -> response.data);
    }

    public Single<Void> debitCardReplace(String cardId, PncpayCardReplacementUsersInfo cardReplacementUsersInfo){
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().debitCardReplace(cardId, cardReplacementUsersInfo).
                map(response -> response.data);
    }

    public Single<PncpayCardReplacementModel> getAuthorizedUsers(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getAuthorizedUsers(cardId).
                map(response -> response.data);
    }

}
