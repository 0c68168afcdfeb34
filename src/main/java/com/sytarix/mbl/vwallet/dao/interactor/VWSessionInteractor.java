/*
 * Starts, extends and ends the wallet session through the wallet HTTP service. It does not extend
 * VWBaseInteractor, so no session check guards these calls. In mock mode every method returns
 * before touching the service, and the passed observer or subscriber receives no callback at all.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.customersegment.CustomerSegment;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VWSessionInteractor {

    private static VWSessionInteractor interactor;

    private static final String ZUUL_CHANNEL = "Z";

    public static VWSessionInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWSessionInteractor();
        }
        return interactor;
    }

    public void create(final DisposableSingleObserver<VWBaseResponse<Boolean>> observer, Scheduler scheduler, final CustomerSegment customerSegment) {
        if (SessionStorageKt.getSessionStorage().isMockMode()) {
            return;
        }
        // The channel stays null when the virtual wallet is enabled and is set to ZUUL_CHANNEL
        // only when it is not.
        String zuulChannel = null;
        if (!WalletUtils.isVirtualWalletEnabled()) {
            zuulChannel = ZUUL_CHANNEL;
        }
        // Work runs on the io scheduler, and results are delivered on the scheduler the caller
        // passes.
        VWHttpClient.getService().create(customerSegment, zuulChannel)
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(observer);
    }

    public void extend(final VWBaseSubscriber<VWBaseResponse<Boolean>> response) {
        if (SessionStorageKt.getSessionStorage().isMockMode()) {
            return;
        }
        // No observeOn is applied here, so the subscriber is not moved back to a caller-chosen
        // thread.
        VWHttpClient.getService().extend().subscribeOn(Schedulers.io()).subscribe(response);
    }

    public void logout(final VWBaseSubscriber<VWBaseResponse<Boolean>> response) {
        if (SessionStorageKt.getSessionStorage().isMockMode()) {
            return;
        }

        VWHttpClient.getService().logout().subscribeOn(Schedulers.io()).subscribe(response);
    }
}
