/*
 * Creates, updates and deletes pay-day entries in a wallet through the wallet service, using one
 * lazily created shared instance. Each method checks the inherited session state when called. It
 * returns the service's Single or Completable, or an already failed one without sending a request,
 * and leaves subscribing to the caller.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import javax.annotation.Nonnull;
import SelvoFen.errors2.NetworkException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.vwcalendar.payday.model.VWPayDayRequest;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public class VWPayDayInteractor extends VWBaseInteractor {

    private static VWPayDayInteractor interactor;

    // region :: Public Section

    public static VWPayDayInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWPayDayInteractor();
        }
        return interactor;
    }

    public Single<VWBaseResponse<VWPaydayDetails>> addNewPayDay(
            @Nonnull VWPayDayRequest vwPayDayRequest,
            @Nonnull String walletId
    ) {
        if (isSessionValid()) {
            return VWHttpClient.getService().addNewPayDay(walletId, vwPayDayRequest);
        }
        // Adding fails with a plain Throwable, while updating and deleting fail with a
        // NetworkException, so handlers that test the error type see different classes.
        return Single.error(new Throwable());
    }

    public Completable updatePayDay(
            String payDayId,
            @Nonnull VWPayDayRequest vwPayDayRequest,
            String walletId
    ) {
        if (isSessionValid()) {
            // The service takes the wallet id first and the pay-day id second, the reverse of this
            // method's parameters.
            return VWHttpClient.getService().updatePayDay(walletId, payDayId, vwPayDayRequest);
        }
        return Completable.error(new NetworkException());
    }

    public Completable deletePayDay(String payDayId, String walletId) {
        if (isSessionValid()) {
            // As in updatePayDay, the wallet id goes first and the pay-day id second.
            return VWHttpClient.getService().deletePayDay(walletId, payDayId);
        }
        return Completable.error(new NetworkException());
    }

    // endregion
}
