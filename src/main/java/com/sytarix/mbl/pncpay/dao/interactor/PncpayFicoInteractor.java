/*
 * Lazily created singleton that loads the FAQ list from getFicoFaq for a language. It looks up the
 * shared PncpayHttpClient at call time and maps the response envelope to its data, a
 * PncpayFaqList.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayFaqList;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;

import io.reactivex.rxjava3.core.Single;

public class PncpayFicoInteractor {
    private static PncpayFicoInteractor interactor;

    public static PncpayFicoInteractor getInstance() {
        if (interactor == null) {
            interactor = new PncpayFicoInteractor();
        }

        return interactor;
    }

    public Single<PncpayFaqList> getFicoFaq(String language) {
        return PncpayHttpClient.getHttpClientInstance()
                .getPncpayApi()
                .getFicoFaq(language)
                .map(response -> response.data);
    }
}
