/*
 * Fetches the card-on-file merchants for a device through a lazily created shared instance. The
 * caller's outer-API request is narrowed by a feature flag and a session check. A new repository
 * is then built around the given HTTP client and token-management supplier, and its asynchronous
 * result is returned unchanged.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import SelvoFen.merchant.PncpayMerchantRepository;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayMerchantResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.Map;

public class PncpayMerchantInteractor {

    private static PncpayMerchantInteractor interactor = null;

    public static PncpayMerchantInteractor getInstance() {
        if (interactor == null) {
            interactor = new PncpayMerchantInteractor();
        }

        return interactor;
    }

    public Single<Map<String, PncpayMerchantResponse>> getCardOnFileMerchants(PncpayHttpClient httpClient, Supplier<Boolean> isTokenManagementEnabled, String pncpayDeviceID, String iupmToken, boolean enableOuterApi) {

        // The outer API is used only when the feature flag, the session and the caller all allow it.
        var enableOuter = Feature.MBL_CARD_ON_FILE_OUTER_DEBIT.isEnabled() && SessionStorage.getInstance().isOuterDebitAllowed() && enableOuterApi;

        // A fresh repository is built on every call, so the combined flag reflects the feature and
        // session state at the moment of the call, not when the instance was created.
        return new PncpayMerchantRepository(httpClient, isTokenManagementEnabled, enableOuter)
                .fetchMerchants(pncpayDeviceID, iupmToken);
    }
}
