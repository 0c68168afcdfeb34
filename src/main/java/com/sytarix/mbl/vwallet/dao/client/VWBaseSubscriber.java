/*
 * Base RxJava single observer for wallet calls. Subclasses supply onSuccess, and onError sorts a
 * failure by exception type into one of four hooks. By default each hook hands the throwable to
 * ErrorHandler for a delayed error display, and a subclass overrides a hook to handle that kind of
 * failure itself.
 */
package com.sytarix.mbl.vwallet.dao.client;

import javax.annotation.Nonnull;
import SelvoFen.errors2.AppFailureException;
import SelvoFen.errors2.ErrorHandler;
import SelvoFen.errors2.NetworkException;
import SelvoFen.errors2.ServiceException;

import android.util.Log;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public abstract class VWBaseSubscriber<T> extends DisposableSingleObserver<T> {

    private final String TAG = VWBaseSubscriber.class.getSimpleName();

    @Override
    public abstract void onSuccess(@Nonnull T t);

    @Override
    public void onError(Throwable t) {
        Log.getStackTraceString(t);
        // The type checks run in this order, so a throwable matching several types goes to the
        // first matching hook only.
        if (t instanceof ServiceException)
            onServiceError(t);
        else if (t instanceof AppFailureException)
            onNonSuccess(t);
        else if (t instanceof NetworkException)
            onNoInternet(t);
        else
            onFailure(t);
    }

    public void onNoInternet(Throwable t) {
        ErrorHandler.showErrorDelayed(t);
    }

    public void onNonSuccess(Throwable t) {
        ErrorHandler.showErrorDelayed(t);
    }

    public void onServiceError(Throwable t) {
        ErrorHandler.showErrorDelayed(t);
    }

    public void onFailure(Throwable t) {
        ErrorHandler.showErrorDelayed(t);
    }
}
