/*
 * Wraps the pre-auth endpoints of the wallet HTTP service as RxJava types, each gated on the
 * session check inherited from VWBaseInteractor. Every method tests isSessionValid() once, at the
 * moment it is called, not when the result is subscribed. A failed check returns an already-failed
 * Single or Completable carrying a bare Throwable with no message, and no request is built. Only
 * the learn-more call picks a scheduler.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalResponse;
import com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWPreAuthRequest;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VWPreAuthInteractor extends VWBaseInteractor {

    private static VWPreAuthInteractor interactor;

    /**
     * Lazily creates one shared instance on the first call; later calls return that same object.
     */
    public static VWPreAuthInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWPreAuthInteractor();
        }
        return interactor;
    }


    /**
     * customerId goes first in the service call and the request body second.
     */
    public Single<VWBaseResponse<VWPreAuthDetails>> addNewPreAuth(@NonNull final VWPreAuthRequest vwPreAuthRequest, @NonNull final String customerId) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().addNewPreAuth(customerId, vwPreAuthRequest);
        } else {
            return Single.error(new Throwable());
        }
    }

    public Completable deletePreAuth(final String preAuthId, @NonNull final String customerId) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().deletePreAuth(customerId, preAuthId);
        } else {
            return Completable.error(new Throwable());
        }
    }

    /**
     * Unwraps the envelope to its data field and subscribes on the io scheduler, so the request
     * runs off the caller's thread; the other methods here leave threading to the subscriber.
     */
    public Single<VWDynamicModalResponse> getPreAuthLearnMoreData(final String modalId) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().getDynamicModalData(modalId)
                    .map(vwDynamicModalResponse -> vwDynamicModalResponse.data)
                    .subscribeOn(Schedulers.io());
        }
        return Single.error(new Throwable());
    }

    /**
     * The accountId parameter fills the first slot of the service call, ahead of preAuthId and the
     * body.
     */
    public Completable updatePreAuth(final String preAuthId, @NonNull final VWPreAuthRequest vwPreAuthRequest, @NonNull final String accountId) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().updatePreAuth(accountId, preAuthId, vwPreAuthRequest);
        } else {
            return Completable.error(new Throwable());
        }
    }

}
