/*
 * Fetches dynamic modal content by id for the danger-day learn-more view, using one lazily created
 * shared instance. The request is only made when the inherited session check passes.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalResponse;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VWDangerDayInteractor extends VWBaseInteractor {

    private static VWDangerDayInteractor interactor;

    // region :: Public Section

    public static VWDangerDayInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWDangerDayInteractor();
        }
        return interactor;
    }

    public Single<VWDynamicModalResponse> getDangerDayLearnMoreData(String modalId) {
        if (isSessionValid()) {
            // Maps the response to its data field and subscribes on the io scheduler; without a
            // valid session the Single fails with a plain Throwable and sends no request.
            return VWHttpClient
                    .getService()
                    .getDynamicModalData(modalId)
                    .map(it -> it.data)
                    .subscribeOn(Schedulers.io());
        }
        return Single.error(new Throwable());
    }

    // endregion
}
