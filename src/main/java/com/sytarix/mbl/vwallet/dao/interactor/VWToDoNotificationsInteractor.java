/*
 * Loads the to-do notification list and dynamic modal content from the wallet HTTP service. Each
 * call is gated on isSessionValid() at call time and fails with a bare Throwable otherwise.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalResponse;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;
import com.sytarix.mbl.vwallet.ui.todonotifications.model.VWToDoNotificationsResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VWToDoNotificationsInteractor extends VWBaseInteractor {

    private static VWToDoNotificationsInteractor interactor;

    private VWToDoNotificationsInteractor() {
    }

    public static VWToDoNotificationsInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWToDoNotificationsInteractor();
        }
        return interactor;
    }

    /**
     * Returns the envelope as the service emits it, with no scheduler chosen here.
     */
    public Single<VWBaseResponse<VWToDoNotificationsResponse>> getToDoNotifications() {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().getToDoNotifications();
        } else {
            return Single.error(new Throwable());
        }
    }

    public Single<VWDynamicModalResponse> getToDoStudentConversionData(final String modalId) {
        if (this.isSessionValid()) {
            // Unwraps the data field and subscribes on the io scheduler; the same modal endpoint
            // backs the pre-auth learn-more call.
            return VWHttpClient.getService().getDynamicModalData(modalId)
                    .map(vwDynamicModalResponse -> vwDynamicModalResponse.data)
                    .subscribeOn(Schedulers.io());
        }
        return Single.error(new Throwable());
    }
}
