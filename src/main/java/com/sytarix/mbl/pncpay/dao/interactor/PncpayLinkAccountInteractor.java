/*
 * Lists the accounts available to a card and links or unlinks an account, using the shared HTTP
 * client through one lazily created instance.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLinkAccountResponse;

import io.reactivex.rxjava3.core.Single;

public class PncpayLinkAccountInteractor {

   private static PncpayLinkAccountInteractor interactor;

    public static PncpayLinkAccountInteractor getInstance() {
        if (interactor != null) {
            return interactor;
        }

        interactor = new PncpayLinkAccountInteractor();
        return interactor;
    }

    /**
     * Unlike the two calls below, this unwraps the response so subscribers get only the data
     * payload.
     */
    public Single<PncpayLinkAccountResponse> getAccounts(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getAccounts(cardId)
                .map(response -> response.data);
    }

    /**
     * Returns the whole base response wrapper rather than its data, leaving any fields beyond data
     * for the caller to inspect; unlinkAccount below does the same with the same request type.
     */
    public Single<PncpayBaseResponse<Void>> linkAccount(String cardId, PncpayLinkAccountRequest request){
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().linkAccount(cardId, request);
    }

    public Single<PncpayBaseResponse<Void>> unlinkAccount(String cardId, PncpayLinkAccountRequest request){
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().unlinkAccount(cardId, request);
    }
}
