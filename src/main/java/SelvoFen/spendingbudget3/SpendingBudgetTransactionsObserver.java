/*
 * Base observer for a budget-transactions response that sorts every outcome into one of two
 * abstract callbacks. A response whose status marks failure becomes a ServiceException passed to
 * onFailure, and other responses hand their data to onSuccess. Stream errors also reach onFailure.
 */
package SelvoFen.spendingbudget3;

import SelvoFen.errors2.ServiceException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public abstract class SpendingBudgetTransactionsObserver extends DisposableObserver<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> {

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    private boolean isErrorResponse(VWBaseResponse response) {
        // Failure means a null status, exactly "FAIL", or "ERROR" in any case. For example,
        // "Error" fails but "Fail" succeeds.
        return (response.status == null || "FAIL".equals(response.status) || "ERROR".equalsIgnoreCase(response.status));
    }

    public abstract void onFailure(Throwable e);

    public abstract void onSuccess(VWSpendingBudgetTransactionsResponse vwSpendingBudgetTransactionsResponse);

    @Override
    public void onNext(VWBaseResponse<VWSpendingBudgetTransactionsResponse> objects) {
        if (isErrorResponse(objects)) {
            String errorStatus = objects.status;
            if(errorStatus == null) {
                // Substitutes "ERROR" for a null status and an empty list for null errors before
                // building the exception.
                errorStatus = "ERROR";
            }
            final List<VWServiceError> errors = objects.errors;
            onFailure(new ServiceException(errorStatus, (errors != null ? errors : new ArrayList<VWServiceError>())));
        } else {
            onSuccess(objects.data);
        }
    }
}
