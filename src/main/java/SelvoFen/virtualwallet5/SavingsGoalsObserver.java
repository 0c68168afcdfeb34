/*
 * Base observer for savings-goals responses that sends each emitted response to onSuccess or
 * onFailure, and routes stream errors to onFailure as well. onComplete does nothing, so subclasses
 * act only in those two callbacks.
 */
package SelvoFen.virtualwallet5;

import SelvoFen.errors2.ServiceException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

import io.reactivex.rxjava3.observers.DisposableObserver;

public abstract class SavingsGoalsObserver extends DisposableObserver<VWBaseResponse<VWSavingsGoalsResponse>> {
    private static boolean isEmptyResponse(VWBaseResponse response) {
        return response.data == null && response.status == null && response.errors == null;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        onFailure(throwable);
    }

    @Override
    public void onNext(VWBaseResponse<VWSavingsGoalsResponse> vwBaseResponse) {
        // A response fails when its status is "FAIL" exactly or "ERROR" in any case. For example,
        // "error" fails with a ServiceException carrying the status and errors, while "fail" or a
        // null status passes the data, possibly null, to onSuccess.
        if ((!isEmptyResponse(vwBaseResponse) && "FAIL".equals(vwBaseResponse.status)) || "ERROR".equalsIgnoreCase(vwBaseResponse.status)) {
            onFailure(new ServiceException(vwBaseResponse.status, vwBaseResponse.errors));
        } else {
            onSuccess(vwBaseResponse.data);
        }
    }

    public abstract void onFailure(Throwable throwable);

    public abstract void onSuccess(VWSavingsGoalsResponse response);
}
