/*
 * Base observer for Completable requests: completion is forwarded to the abstract onSuccess, and
 * any error goes to onFailure, which by default hands it to the common error handler.
 */
package com.sytarix.mbl.pncpay.dao.client;

import SelvoFen.pncpay.error.PncpayErrorHandler;

import android.util.Log;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

public abstract class PncpayBaseCompletableSubscriber extends DisposableCompletableObserver {
    private final String TAG = PncpayBaseCompletableSubscriber.class.getSimpleName();

    public abstract void onSuccess();

    @Override
    public void onComplete() {
        onSuccess();
    }

    @Override
    public void onError(final Throwable error) {
        Log.getStackTraceString(error);
        onFailure(error);
    }

    /**
     * Subclasses override this to handle errors themselves; the default reports through
     * reportErrorStatus, not the delayed report used by the Single base.
     */
    public void onFailure(final Throwable error) {
        // All types of failures are reported in common error handler.
        PncpayErrorHandler.reportErrorStatus(error);
    }
}
