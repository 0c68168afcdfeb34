/*
 * Wraps the wallet service's check endpoints and one dynamic-modal lookup, each gated on the
 * inherited session check. Most methods build a Single or Completable from
 * VWHttpClient.getService() when isSessionValid() is true, and an already failed one otherwise. In
 * both cases the caller subscribes and picks threads. getNextCheckNumber is the exception: it
 * subscribes the caller's subscriber itself, inside the executeSessionValidation callback.
 * getInstance hands out one shared instance.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import javax.annotation.Nonnull;
import SelvoFen.errors2.NetworkException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalResponse;
import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;
import com.sytarix.mbl.vwallet.dao.client.dto.VWNextCheckNumber;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VWChecksInteractor extends VWBaseInteractor {

    /**
     * Created lazily; getInstance builds it on the first call and returns the same object on every
     * later call.
     */
    private static VWChecksInteractor interactor;

    // region :: Public Section

    public static VWChecksInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWChecksInteractor();
        }
        return interactor;
    }

    public Single<VWBaseResponse<VWCheckDetails>> addNewCheck(
            @Nonnull VWChecksRequest vwChecksRequest,
            @Nonnull String walletId
    ) {
        // The session is checked when the Single is built, not when it is subscribed, so a later
        // subscription still reflects this earlier result.
        if (isSessionValid()) {
            return VWHttpClient.getService().addNewCheck(walletId, vwChecksRequest);
        }
        // An invalid session sends no request; the caller gets a failed Single carrying a plain
        // Throwable, not a NetworkException.
        return Single.error(new Throwable());
    }

    public Completable deleteCheck(
            @Nonnull String checkId,
            @Nonnull String walletId
    ) {
        if (isSessionValid()) {
            return VWHttpClient.getService().deleteCheck(checkId, walletId);
        }
        return Completable.error(new NetworkException());
    }

    /**
     * Delete BillPay check
     */
    public Completable deleteBillPayCheck(final String checkNumber, String accountId) {
        if (isSessionValid()) {
            // The service takes the account id first and the check number second, the reverse of
            // this method's parameter order.
            return VWHttpClient.getService().deleteBillPayCheck(accountId, checkNumber);
        }
        return Completable.error(new NetworkException());
    }

    public Completable updateCheck(
            @Nonnull String checkId,
            @Nonnull VWChecksRequest vwChecksRequest,
            @Nonnull String walletId

    ) {
        if (isSessionValid()) {
            // The wallet id goes first, then the check id, which is not the order of this method's
            // parameters.
            return VWHttpClient.getService().updateCheck(walletId, checkId, vwChecksRequest);
        }
        return Completable.error(new NetworkException());
    }

    /**
     * The result arrives through the given subscriber, not a return value. The request is keyed by
     * the session's spend account id rather than by a wallet id passed in.
     */
    public void getNextCheckNumber(VWBaseSubscriber<VWBaseResponse<VWNextCheckNumber>> nextCheckSubscriber) {
        executeSessionValidation(isSessionValid -> {
            if (isSessionValid) {
                VWHttpClient.getService()
                        .getNextCheckNumber(getSessionSpendAccountId())
                        .subscribe(nextCheckSubscriber);
            } else {
                // A null or already disposed subscriber is skipped, so no error is pushed to an
                // observer that no longer listens.
                if (nextCheckSubscriber != null && !nextCheckSubscriber.isDisposed()) {
                    nextCheckSubscriber.onError(new NetworkException());
                }
            }
        });
    }

    public Single<VWDynamicModalResponse> getStopPaymentData(String modalId) {
        if (isSessionValid()) {
            // Unwraps the response to its data field and runs the request on the io scheduler; the
            // observing thread is left to the caller.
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
