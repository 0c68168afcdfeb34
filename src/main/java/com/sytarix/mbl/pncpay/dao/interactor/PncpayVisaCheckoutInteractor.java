/*
 * Fetches the Visa card list, and the Visa SAML info for one card, through the shared HTTP client,
 * returning only the data part of each response.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import androidx.annotation.NonNull;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaCardInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaCards;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaSAMLInfo;

import io.reactivex.rxjava3.core.Single;

public class PncpayVisaCheckoutInteractor {

    private static PncpayVisaCheckoutInteractor interactor = null;

    public static PncpayVisaCheckoutInteractor getInstance() {
        if (interactor == null) {
            interactor = new PncpayVisaCheckoutInteractor();
        }

        return interactor;
    }

    public Single<PncpayVisaCards> getVisaCards() {
        // The client instance is looked up on each call rather than held in a field.
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getVisaCards()
                .map(r -> r.data);
    }

    public Single<PncpayVisaSAMLInfo> getVisaSAML(@NonNull PncpayVisaCardInfo pncpayVisaMetaData) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getVisaSAML(pncpayVisaMetaData)
                .map(r -> r.data);
    }
}
