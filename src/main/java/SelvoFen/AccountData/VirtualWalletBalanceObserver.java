/*
 * Maps each balance response onto two abstract callbacks, so that a presenter only implements
 * onBalanceSuccess and onBalanceFailure. Responses with a failing status and errors from the
 * stream both go to onBalanceFailure. Every other response goes to onBalanceSuccess with its data,
 * and onComplete does nothing.
 */
package SelvoFen.AccountData;

import SelvoFen.errors2.ServiceException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 *
 *         An observer which has helpers for easier usage from a presenter.
 *
 *
 */
public abstract class VirtualWalletBalanceObserver extends DisposableObserver<VWBaseResponse<VirtualWalletBalance>> {
    @Override
    public void onNext( VWBaseResponse<VirtualWalletBalance> value ) {
        // Because && binds tighter than ||, any status equal to "error" in any case fails, while
        // "FAIL" fails only on a non-empty response; a response with null data, status and errors
        // is empty and reaches onBalanceSuccess with null.
        if ( !isEmptyResponse( value ) && "FAIL".equals( value.status ) || "ERROR".equalsIgnoreCase( value.status ) ) {
            onBalanceFailure( new ServiceException( value.status, value.errors ) );
        }
        else {
            onBalanceSuccess( value.data );
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError( Throwable e ) {
        onBalanceFailure( e );
    }

    public abstract void onBalanceSuccess( VirtualWalletBalance balance );

    public abstract void onBalanceFailure( Throwable error );

    public static boolean isEmptyResponse( VWBaseResponse response ) {
        return response.data == null && response.status == null && response.errors == null;
    }
}
