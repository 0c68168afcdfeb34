/*
 * Reads and updates a card's income capture information through the shared HTTP client, each call
 * yielding the response's data payload as a Single, with one lazily created instance returned by
 * getInstance.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureRequest;

import io.reactivex.rxjava3.core.Single;

public class PncpayIncomeCaptureInteractor {

    private static PncpayIncomeCaptureInteractor interactor;

    public static PncpayIncomeCaptureInteractor getInstance() {
        if (interactor != null) {
            return interactor;
        }
        interactor = new PncpayIncomeCaptureInteractor();
        return interactor;
    }

    public Single<PncpayIncomeCaptureInfoResponse> getIncomeCaptureInfo(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getIncomeCaptureInfo(cardId)
                .map(response -> response.data);
    }

    /**
     * The update sends the request body for the given card and yields no payload, so subscribers
     * learn only whether the call succeeded or failed.
     */
    public Single<Void> updateIncomeCapture(String cardId, PncpayIncomeCaptureRequest request) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().updateIncomeCapture(cardId, request)
                .map(response -> response.data);
    }
}
