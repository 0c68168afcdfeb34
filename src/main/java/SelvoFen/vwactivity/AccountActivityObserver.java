/*
 * Adapts an RxJava observer of account activity responses into two callbacks. onNext wraps a
 * failing status in a ServiceException for onFailure and otherwise passes the payload to
 * onSuccess. Stream errors also go to onFailure.
 */
package SelvoFen.vwactivity;

import SelvoFen.errors2.ServiceException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivity;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;

public abstract class AccountActivityObserver extends DisposableObserver<VWBaseResponse<VWAccountActivity>> {

    public abstract void onSuccess(VWAccountActivity accountActivity);

    public abstract void onFailure(Throwable e);

    @Override
    public void onNext(VWBaseResponse<VWAccountActivity> response) {
        if (isFailedResponse(response)) {
            // A missing status becomes "ERROR" and missing errors become an empty list, so the
            // exception is always built from non-null values.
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
     * "FAIL" must match exactly, while "error" in any case counts; a null status also fails, so a
     * response without a status never reaches onSuccess.
     */
    public final boolean isFailedResponse(VWBaseResponse response) {
        return (response.status == null
                || "FAIL".equals(response.status)
                || "ERROR".equalsIgnoreCase(response.status));
    }

}
