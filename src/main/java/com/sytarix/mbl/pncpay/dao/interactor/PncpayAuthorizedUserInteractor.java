/*
 * Lazily created singleton that reaches the authorized-user endpoints through the shared
 * PncpayHttpClient. Each method looks up that client when it is called and gets its Single from
 * the API. It then maps the response envelope to its data field, so subscribers see only the
 * payload and any request error passes through unchanged.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayAuthorizedUserAddResponsePayload;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayAuthorizedUserModel;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayAuthorizedUserPayload;

import io.reactivex.rxjava3.core.Single;

public class PncpayAuthorizedUserInteractor {
    private static PncpayAuthorizedUserInteractor interactor;

    /**
     * The instance is built on the first call and the same one is returned afterwards.
     */
    public static PncpayAuthorizedUserInteractor getInstance() {
        if (interactor == null) {
            interactor = new PncpayAuthorizedUserInteractor();
        }

        return interactor;
    }

    /**
     * cardId selects the card on the API and the payload is sent as is; subscribers get only the
     * data part of the add response.
     */
    public Single<PncpayAuthorizedUserAddResponsePayload> addAuthorizedUser(String cardId,
                                                                            PncpayAuthorizedUserPayload payload) {
        return PncpayHttpClient.getHttpClientInstance()
                               .getPncpayApi()
                               .addAuthorizedUser(cardId, payload)
                               .map(response -> response.data);
    }

    /**
     * Returns the card's authorized users unwrapped from the envelope; a failed request reaches
     * subscribers as an error without any handling here.
     */
    public Single<PncpayAuthorizedUserModel> getCardAuthorizedUsers(String cardId) {
        return PncpayHttpClient.getHttpClientInstance()
                               .getPncpayApi()
                               .getCardAuthorizedUsers(cardId)
                               .map(response -> response.data);
    }

}
