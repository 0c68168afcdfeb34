/*
 * Wraps the spending, budget and category endpoints of the wallet HTTP service. Most methods check
 * isSessionValid() at call time and return a Single or Completable. A few void overloads instead
 * run executeSessionValidation and subscribe the caller's observer, delivering results on a
 * scheduler the caller passes. Failures before any request use a bare Throwable in most methods
 * but NetworkException in the category update and the callback overloads, so callers that test the
 * error type see different classes depending on the path. The constructor is private;
 * getInstance() lazily creates the one shared instance.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.api2.ApiClient;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import SelvoFen.errors2.NetworkException;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWBudgetDetails;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWCreateBudgetRequest;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWSpendingBudgetUpdateBudgetRequest;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class VWSpendingAndBudgetsInteractor extends VWBaseInteractor {

    private static VWSpendingAndBudgetsInteractor interactor;

    private VWSpendingAndBudgetsInteractor() {}

    public static VWSpendingAndBudgetsInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWSpendingAndBudgetsInteractor();
        }
        return interactor;
    }

    /**
     * The four identifiers are passed through unchanged; the same tuple drives the transactions
     * and details calls below.
     */
    public Single<VWBaseResponse<VWSpendingAndBudgetsResponse>> getSpendingAndBudgets(final String customerId, final String cycleId, final String budgetId, final String periodId) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().getSpendingAndBudgets(customerId, cycleId, budgetId, periodId);
        } else {
            return Single.error(new Throwable());
        }
    }

    public Single<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> getAllSpendingBudgetTransactions(final String customerId, final String cycleId, final String budgetId, final String periodId) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().getAllSpendingBudgetsTransactions(customerId, cycleId, budgetId, periodId);
        } else {
            return Single.error(new Throwable());
        }
    }

    /**
     * An invalid session here fails with NetworkException rather than the bare Throwable used by
     * the neighbouring getters.
     */
    public Completable updateCategoryForTransaction(final String transactionId, final String description, final VWSpendingBudgetUpdateBudgetRequest vwSpendingBudgetUpdateBudgetRequest) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().updateCategoryForBudget(transactionId, description, vwSpendingBudgetUpdateBudgetRequest);
        } else {
            return Completable.error(new NetworkException());
        }
    }

    public Single<VWBaseResponse<VWSpendingDetailsResponse>> getSpendingDetails(final String customerId, final String cycleId, final String budgetId, final String periodId) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().getSpendingDetails(customerId, cycleId, budgetId, periodId);
        } else {
            return Single.error(new Throwable());
        }
    }

    /**
     * This overload takes no journey version and calls the service directly; the overload below
     * goes through SpendingBudgetRepositoryImpl instead.
     */
    public Single<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>> getSpendingBudgetsMasterList() {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().getSpendingCategoryMasterList();
        } else {
            return Single.error(new Throwable());
        }
    }

    /**
     * The session result arrives in a callback. When it is false, the observer gets a
     * NetworkException only if it is non-null and not yet disposed; otherwise nothing is
     * signalled.
     */
    public void getSpendingBudgetsMasterList(final String journeyVersion, final DisposableSingleObserver<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>> response, final Scheduler scheduler) {
        this.executeSessionValidation(sessionValid -> {
            if (sessionValid) {
                // A new repository is built on every call, and it reads the mock-mode flag at that
                // moment. Results arrive on the scheduler the caller passes.
                new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isMockMode())
                        .getCategories(journeyVersion)
                        .subscribeOn(Schedulers.io())
                        .observeOn(scheduler)
                        .subscribe(response);
            } else if (response != null && !response.isDisposed()) {
                response.onError(new NetworkException());
            }
        });
    }


    /**
     * Returns the service envelope holding the created budget's details unchanged.
     */
    public Single<VWBaseResponse<VWBudgetDetails>> createBudget(VWCreateBudgetRequest request) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().createBudget(request);
        } else {
            return Single.error(new Throwable());
        }
    }

    /**
     * The budget id is a boxed Integer, passed to the service as given along with the customer id.
     */
    public Completable deleteBudget(String customerId, Integer budgetId) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().deleteBudget(customerId, budgetId);
        } else {
            return Completable.error(new Throwable());
        }
    }

    /**
     * Returns the call for the caller to subscribe and schedule; the overload below subscribes
     * itself.
     */
    public Completable editBudget(VWCreateBudgetRequest request) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().editBudget(request);
        } else {
            return Completable.error(new Throwable());
        }
    }

    /**
     * Only observeOn is applied, so results reach the given scheduler, but the subscription itself
     * is not moved to the io scheduler here. Invalid sessions get NetworkException, with the same
     * null and disposed checks as the category overload.
     */
    public void editBudget(VWCreateBudgetRequest request, final DisposableCompletableObserver response, Scheduler scheduler) {
        this.executeSessionValidation(sessionValid -> {
            if (sessionValid) {
                VWHttpClient.getService().editBudget(request).observeOn(scheduler).subscribe(response);
            } else if (response != null && !response.isDisposed()) {
                response.onError(new NetworkException());
            }
        });
    }
}
