/*
 * Loads one account detail through AccountDetailRepositoryImpl and delivers it to the caller's
 * observer on the given scheduler. When a checkout session already exists the fetch starts at
 * once; otherwise executeSessionValidation from VWBaseInteractor runs first. The fetch then
 * happens only if validation reports a valid session, and otherwise the observer gets a
 * NetworkException.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.errors2.NetworkException;
import SelvoFen.session.SessionStorage;
import SelvoFen.api2.ApiClient;

import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class AccountDetailInteractor extends VWBaseInteractor {

    /**
     * getInstance fills this field on first use; the private constructor keeps other classes from
     * creating instances.
     */
    private static AccountDetailInteractor interactor;

    private AccountDetailInteractor() {
        // hiding creation
    }

    public static AccountDetailInteractor getInstance() {
        if (interactor == null) {
            interactor = new AccountDetailInteractor();
        }

        return interactor;
    }

    public void getAccountDetail(String detailId,
            String product,
            String type,
            String financialInstitutionId,
            DisposableSingleObserver<AccountDetail> observer,
            Scheduler scheduler) {
        if (SessionStorage.getInstance().checkoutSessionExists()) {
            new AccountDetailRepositoryImpl(ApiClient.getInstance())
                    .fetchAccountDetail(product, type, detailId, financialInstitutionId)
                    .observeOn(scheduler)
                    .subscribe(observer);
        } else {
            executeSessionValidation(isSessionValid -> {
                if (isSessionValid) {
                    // This path calls the three-argument fetchAccountDetail, so
                    // financialInstitutionId is not passed.
                    new AccountDetailRepositoryImpl(ApiClient.getInstance())
                            .fetchAccountDetail(product, type, detailId)
                            .observeOn(scheduler)
                            .subscribe(observer);
                } else {
                    // The error is skipped when no observer was given or the observer was already
                    // disposed.
                    if (observer != null && !observer.isDisposed()) {
                        observer.onError(new NetworkException());
                    }
                }
            });
        }
    }
}
