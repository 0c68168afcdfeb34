/*
 * Base observer for the session request that turns each response into onSessionComplete or
 * onSessionCreationFailure. It also marks the account state logged in from the response's Boolean
 * data.
 */
package SelvoFen.virtualwallet5;

import SelvoFen.vwallet.AccountState;
import SelvoFen.errors2.ServiceException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;

import io.reactivex.rxjava3.observers.DisposableObserver;

public abstract class SessionObserver extends DisposableObserver<VWBaseResponse<Boolean>> implements SessionCompleteListener {

    private static boolean isEmptyResponse(VWBaseResponse response) {
        return response.data == null && response.status == null && response.errors == null;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        onSessionCreationFailure(t);
    }

    @Override
    public void onNext(VWBaseResponse<Boolean> response) {
        // Uses the same status rule as the savings-goals observer. Otherwise null data counts as
        // false: a non-failure status with null data marks the account logged out and reports
        // false.
        if ((!isEmptyResponse(response) && "FAIL".equals(response.status))
                || "ERROR".equalsIgnoreCase(response.status)) {
            onSessionCreationFailure(new ServiceException(response.status, response.errors));
        } else {
            AccountState.getInstance().setLoggedIn(response.data != null && response.data);
            onSessionComplete(response.data != null && response.data);
        }
    }

    public abstract void onSessionCreationFailure(Throwable throwable);
}
