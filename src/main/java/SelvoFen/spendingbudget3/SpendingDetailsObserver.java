/*
 * Base observer for a spending-details response that routes a failing status to onFailure as a
 * ServiceException and anything else to onSuccess with the response data. Subclasses supply both
 * callbacks. onComplete is empty, so no work follows the result.
 */
package SelvoFen.spendingbudget3;

import SelvoFen.errors2.ServiceException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public abstract class SpendingDetailsObserver extends DisposableObserver<VWBaseResponse<VWSpendingDetailsResponse>> {

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    private boolean isErrorResponse(VWBaseResponse response) {
        // Checks only the status: null, exactly "FAIL", or "ERROR" in any case. The data field is
        // not inspected, so onSuccess may receive null.
        return (response.status == null || "FAIL".equals(response.status) || "ERROR".equalsIgnoreCase(response.status));
    }

    public abstract void onFailure(Throwable e);

    public abstract void onSuccess(VWSpendingDetailsResponse result);

    @Override
    public void onNext(VWBaseResponse<VWSpendingDetailsResponse> objects) {
        if (isErrorResponse(objects)) {
            String errorStatus = objects.status;
            if(errorStatus == null) {
                // A null status is reported as "ERROR", and missing errors become an empty list.
                errorStatus = "ERROR";
            }
            final List<VWServiceError> errors = objects.errors;
            onFailure(new ServiceException(errorStatus, (errors != null ? errors : new ArrayList<VWServiceError>())));
        } else {
            onSuccess(objects.data);
        }
    }
}
