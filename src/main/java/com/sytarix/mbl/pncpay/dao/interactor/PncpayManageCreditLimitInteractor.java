/*
 * Wraps the credit limit management API for one card: checking eligibility for an increase, a
 * decrease or automatic increases, requesting an increase or decrease, and opting in or out, each
 * as a Single holding only the response's data. One instance is created lazily by getInstance and
 * shared. No state is kept between calls, and the class itself enforces no order, such as checking
 * eligibility before making a request.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitAutoEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse;

import io.reactivex.rxjava3.core.Single;

public class PncpayManageCreditLimitInteractor {

    private static PncpayManageCreditLimitInteractor interactor;

    public static PncpayManageCreditLimitInteractor getInstance() {
        if (interactor != null) {
            return interactor;
        }

        interactor = new PncpayManageCreditLimitInteractor();
        return interactor;
    }

    /**
     * Decrease and increase requests both yield the same PncpayManageCreditLimitResponse type.
     */
    public Single<PncpayManageCreditLimitResponse> decreaseCreditLimit(String cardId, PncpayManageCreditLimitDecreaseRequest request) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().decreaseCreditLimit(cardId, request)
                .map(response -> response.data);
    }

    /**
     * Calls the API's autoIncreaseCreditLimitEligibility despite the method's "AutoIncrement"
     * name.
     */
    public Single<PncpayManageCreditLimitAutoEligibilityResponse> getAutoIncrementEligibility(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().autoIncreaseCreditLimitEligibility(cardId)
                .map(response -> response.data);
    }

    /**
     * Decrease and increase eligibility come back as separate response types from separate
     * endpoints.
     */
    public Single<PncpayManageCreditLimitDecreaseEligibilityResponse> getManageCreditLimitDecreaseEligibility(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().decreaseCreditLimitEligibility(cardId)
                .map(response -> response.data);
    }

    public Single<PncpayManageCreditLimitIncreaseEligibilityResponse> getManageCreditLimitIncreaseEligibility(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().increaseCreditLimitEligibility(cardId)
                .map(response -> response.data);
    }

    public Single<PncpayManageCreditLimitResponse> increaseCreditLimit(String cardId, PncpayManageCreditLimitIncreaseRequest request) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().increaseCreditLimit(cardId, request)
                .map(response -> response.data);
    }

    /**
     * Opt-in and opt-out send only the card id, with no request body, and yield no payload beyond
     * success or failure.
     */
    public Single<Void> manageCreditLimitOptIn(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().manageCreditLimitOptIn(cardId)
                .map(response -> response.data);
    }

    public Single<Void> manageCreditLimitOptOut(String cardId) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().manageCreditLimitOptOut(cardId)
                .map(response -> response.data);
    }

}
