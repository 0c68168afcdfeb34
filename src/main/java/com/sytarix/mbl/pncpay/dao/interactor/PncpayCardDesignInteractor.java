/*
 * Exposes two card design API calls, one listing the designs a card may take and one asking to
 * change to a design, each as a Single that yields only the response's data payload; the instance
 * is created on the first getInstance call and reused afterwards.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignRequest;

import io.reactivex.rxjava3.core.Single;

public class PncpayCardDesignInteractor {

    private static PncpayCardDesignInteractor interactor;

    public static PncpayCardDesignInteractor getInstance() {
        if (interactor != null) {
            return interactor;
        }

        interactor = new PncpayCardDesignInteractor();
        return interactor;
    }

    /**
     * The client is fetched through getHttpClientInstance on each call rather than stored in a
     * field.
     */
    public Single<PncpayCardDesignEligibleDesignsResponse> getEligibleCardDesigns(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getEligibleCardDesigns(cardId)
                .map(response -> response.data);
    }

    public Single<Void> requestChangeCardDesign(String cardId, PncpayCardDesignRequest request) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().requestChangeCardDesigns(cardId, request)
                .map(response -> response.data);
    }
}
