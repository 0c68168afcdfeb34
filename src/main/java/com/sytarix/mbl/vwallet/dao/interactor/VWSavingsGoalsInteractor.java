/*
 * Calls the savings-goal endpoints of the wallet HTTP service for the account that AccountState
 * reports as last used, read anew on each call. Two styles coexist. Some methods check
 * isSessionValid() at call time and return a Single or Completable. Void methods run
 * executeSessionValidation and then subscribe a caller-supplied observer themselves. Add-money and
 * edit both send the goal through the same update endpoint with the "replace" action; they differ
 * only in whether the caller passes an observer or gets a Completable back.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.vwallet.AccountState;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWTransactionRemainingCountResponse;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

public class VWSavingsGoalsInteractor extends VWBaseInteractor {

    private static VWSavingsGoalsInteractor interactor;
    /**
     * Action value passed to updateSavingGoal by both addMoneyToSavingGoal and editSavingGoal.
     */
    private static final String SAVINGS_GOAL_ACTION_REPLACE = "replace";

    public static VWSavingsGoalsInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWSavingsGoalsInteractor();
        }
        return interactor;
    }

    /**
     * The session result arrives in a callback. When it is false, the supplied observer gets
     * onError with a bare Throwable, unless it is null or already disposed, in which case nothing
     * is signalled.
     */
    public void addMoneyToSavingGoal(String customerId, final VWSavingsGoal vwSavingsGoal, final DisposableCompletableObserver response) {
        this.executeSessionValidation(sessionValid -> {
            if (sessionValid) {
                VWHttpClient.getService().updateSavingGoal(customerId, AccountState.getInstance().getLastAccountId(), vwSavingsGoal.getGoalId(), SAVINGS_GOAL_ACTION_REPLACE, vwSavingsGoal).subscribe(response);
            } else if (response != null && !response.isDisposed()) {
                response.onError(new Throwable());
            }
        });
    }

    /**
     * Maps the envelope to its data field, so subscribers receive the goal as the service returned
     * it.
     */
    public Single<VWSavingsGoal> createSavingGoal(String customerId, final VWSavingsGoal vwSavingsGoal) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().createSavingGoal(customerId, AccountState.getInstance().getLastAccountId(), vwSavingsGoal)
                    .map(vwBaseResponse -> vwBaseResponse.data);
        }
        return Single.error(new Throwable());
    }

    public void deleteSavingGoal(String customerId, final VWSavingsGoal goal, final DisposableCompletableObserver response) {
        this.executeSessionValidation(sessionValid -> {
            if (sessionValid) {
                VWHttpClient.getService().deleteSavingGoal(customerId, AccountState.getInstance().getLastAccountId(), goal.getGoalId()).subscribe(response);
            } else if (response != null && !response.isDisposed()) {
                response.onError(new Throwable());
            }
        });
    }

    public Completable editSavingGoal(String customerId, final VWSavingsGoal vwSavingsGoal) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().updateSavingGoal(customerId, AccountState.getInstance().getLastAccountId(), vwSavingsGoal.getGoalId(), SAVINGS_GOAL_ACTION_REPLACE, vwSavingsGoal);
        }
        return Completable.error(new Throwable());
    }

    /**
     * Fails in two cases with the same bare Throwable: an invalid session, or a valid session with
     * a null customerId, which skips the inner branch and falls through to the final return.
     */
    public Single<VWBaseResponse<VWSavingsGoalsResponse>> getAllSavingsGoals(String customerId) {
        if (this.isSessionValid()) {
            if (customerId != null) {
                return VWHttpClient.getService().getAllSavingsGoals(customerId, AccountState.getInstance().getLastAccountId());
            }
        } else {
            return Single.error(new Throwable());
        }
        return Single.error(new Throwable());
    }

    /**
     * Unlike the other goal calls, takes no customer id; only the last account id and the goal id
     * reach the service.
     */
    public void resetSavingGoal(final VWSavingsGoal goal, final VWBaseSubscriber<VWBaseResponse<VWSavingsGoal>> response) {
        this.executeSessionValidation(sessionValid -> {
            if (sessionValid) {
                VWHttpClient.getService().resetSavingGoal(AccountState.getInstance().getLastAccountId(), goal.getGoalId()).subscribe(response);
            } else if (response != null && !response.isDisposed()) {
                response.onError(new Throwable());
            }
        });
    }

    /**
     * Takes the account id from its argument instead of AccountState, and unwraps the envelope to
     * its data.
     */
    public Single<VWTransactionRemainingCountResponse> getRemainingTransactionCount(String customerId, String vwAccountId, String fromDate, String toDate) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().getRemainingTransactionCount(customerId, vwAccountId, fromDate, toDate)
                    .map(response -> response.data);
        }
        return Single.error(new Throwable());
    }

    /**
     * Checked exception with a fixed message and no cause.
     */
    public static class SavingGoalInvalidDataException extends Exception {

        private static final String PAGE_DATA_HAS_INVALID_DATA = "Saving goal - pagedata has invalid data";

        public SavingGoalInvalidDataException() {
            super(PAGE_DATA_HAS_INVALID_DATA);
        }
    }


}
