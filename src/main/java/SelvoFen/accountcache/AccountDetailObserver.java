/*
 * Adapts a DisposableObserver to two callbacks: a non-null AccountDetail goes to onDetailLoaded,
 * while a null item or an upstream error goes to onDetailError; completion is ignored.
 */
package SelvoFen.accountcache;

import SelvoFen.errors2.ServiceException;

import com.sytarix.mbl.android.module.models.account.model.AccountDetail;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;

public abstract class AccountDetailObserver extends DisposableObserver<AccountDetail> {
    public final boolean isNullDetail(AccountDetail accountDetail) {
        return accountDetail == null;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        onDetailError(e);
    }

    public abstract void onDetailError(Throwable th);

    public abstract void onDetailLoaded(AccountDetail accountDetail);

    @Override
    public void onNext(AccountDetail accountDetail) {
        if (isNullDetail(accountDetail)) {
            // A null item is reported as a ServiceException built from "ERROR" and an empty list.
            onDetailError(new ServiceException("ERROR", new ArrayList<>()));
        } else {
            onDetailLoaded(accountDetail);
        }
    }
}
