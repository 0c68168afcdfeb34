/*
 * Adapts an RxJava stream of wrapped punch-the-pig responses into two callbacks that subclasses
 * implement. onSuccess receives the unwrapped data. onFailure receives either a ServiceException
 * built from a failed response body or the stream's own error.
 */
package SelvoFen.savenow2;

import SelvoFen.errors2.ServiceException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigResponse;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public abstract class PunchThePigObserver extends
                                          DisposableObserver<VWBaseResponse<VWPunchThePigResponse>> {

    @Override
    public void onNext(VWBaseResponse<VWPunchThePigResponse> response) {
        // A failed body becomes a ServiceException whose status falls back to "ERROR" when null
        // and whose error list is empty when null, so onFailure never gets a null list.
        if (isFailure(response)) {
            String status = response.status;
            List<VWServiceError> errors = response.errors;
            onFailure(new ServiceException(
                    status == null ? "ERROR" : status,
                    errors == null ? new ArrayList<>() : errors));
        } else {
            onSuccess(response.data);
        }
    }

    private boolean isFailure(VWBaseResponse response) {
        // Failure means a null status, exactly "FAIL", or "ERROR" in any case; so "error" fails
        // while "Fail" goes through to onSuccess.
        return response.status == null ||
               "FAIL".equals(response.status) ||
               "ERROR".equalsIgnoreCase(response.status);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    public abstract void onSuccess(VWPunchThePigResponse response);

    public abstract void onFailure(Throwable e);

    @Override
    public void onComplete() {

    }
}
