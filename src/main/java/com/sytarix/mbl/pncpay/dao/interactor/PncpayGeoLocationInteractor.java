/*
 * Requests the geo locations list from the backend with no parameters and emits only the
 * response's data as a Single; getInstance creates the one shared instance on first use and
 * returns it afterwards.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.core.Single;

public class PncpayGeoLocationInteractor {
    private static PncpayGeoLocationInteractor interactor;

    public static PncpayGeoLocationInteractor getInstance() {

        if (interactor != null) {
            return interactor;
        }

        interactor = new PncpayGeoLocationInteractor();
        return interactor;
    }

    public Single<PncpayLocationResponse> getGeoLocations() {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi().getGeoLocations()
                .map(response -> response.data);
    }
}
