/*
 * Turns recent-transactions responses from RxJava into onSuccess or onFailure calls. A failing
 * status becomes a ServiceException passed to onFailure, any other response hands its data to
 * onSuccess, and stream errors go straight to onFailure.
 */
package SelvoFen.vwactivity;

import SelvoFen.errors2.ServiceException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactionsResponse;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;

public abstract class RecentTransactionsObserver
        extends DisposableObserver<VWBaseResponse<VWRecentTransactionsResponse>> {

    public abstract void onSuccess(VWRecentTransactionsResponse activity);

    public abstract void onFailure(Throwable e);

    @Override
    public void onNext(VWBaseResponse<VWRecentTransactionsResponse> response) {
        if (isFailedResponse(response)) {
            // Null status and errors are replaced by "ERROR" and an empty list before the
            // exception is built.
            onFailure(new ServiceException(
                    response.status != null ? response.status : "ERROR",
                    response.errors != null ? response.errors : new ArrayList<>()
            ));
        } else {
            onSuccess(response.data);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
        // Nothing to do here. This is a requirement of DisposableObserver.
    }

    /**
     * A null status fails; "FAIL" is case-sensitive while "ERROR" matches in any case, so "Fail"
     * counts as success.
     */
    private boolean isFailedResponse(VWBaseResponse response) {
        return (response.status == null
                || "FAIL".equals(response.status)
                || "ERROR".equalsIgnoreCase(response.status));
    }
}
