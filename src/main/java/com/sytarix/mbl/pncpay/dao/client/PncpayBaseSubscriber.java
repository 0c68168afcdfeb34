/*
 * Base observer for Single requests: success goes to the abstract onSuccess, and onError sorts
 * each failure by exception type into one of four overridable hooks. Every hook reports the error
 * with the common handler's delayed report by default, so a subclass overrides only the cases it
 * handles differently.
 */
package com.sytarix.mbl.pncpay.dao.client;

import androidx.annotation.NonNull;
import SelvoFen.pncpay.error.NoInternetException;
import SelvoFen.pncpay.error.PncpayErrorHandler;

import android.util.Log;

import com.sytarix.mbl.android.module.models.error.PncpayServiceErrorException;
import com.sytarix.mbl.android.module.models.error.PncpayServiceNonSuccessException;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public abstract class PncpayBaseSubscriber<T> extends DisposableSingleObserver<T> {
    private final String TAG = PncpayBaseSubscriber.class.getSimpleName();

    @Override
    public abstract void onSuccess(@NonNull final T t);

    @Override
    public void onError(final Throwable error) {
        Log.getStackTraceString(error);
        // Checks run in this order and the first match wins; an error that is none of the three
        // service or connectivity types falls through to onFailure.
        if (error instanceof PncpayServiceErrorException) {
            onServiceError(error);
        } else if (error instanceof PncpayServiceNonSuccessException) {
            onNonSuccess(error);
        } else if (error instanceof NoInternetException) {
            onNoInternet(error);
        } else {
            onFailure(error);
        }
    }

    /**
     * Fallback for any error outside the three specific types, for example a parsing failure or a
     * timeout.
     */
    public void onFailure(final Throwable error) {
        // All types of failures are reported in common error handler.
        PncpayErrorHandler.reportErrorDelayed(error);
    }

    public void onNonSuccess(final Throwable error) {
        // All types of failures are reported in common error handler.
        PncpayErrorHandler.reportErrorDelayed(error);
    }

    public void onServiceError(final Throwable error) {
        // All types of failures are reported in common error handler.
        PncpayErrorHandler.reportErrorDelayed(error);
    }

    /**
     * Reached only for NoInternetException; override it to show an offline state instead of the
     * default report.
     */
    public void onNoInternet(final Throwable error) {
        PncpayErrorHandler.reportErrorDelayed(error);
    }
}
