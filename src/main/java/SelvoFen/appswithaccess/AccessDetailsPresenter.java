/*
 * Carries the details screen's account updates to the server and routes back navigation. The
 * constructor registers the presenter as the layout's listener. updateAccount shows progress,
 * sends the request through AppAccessRepository and keeps the subscription in disposable, so
 * cancelRequest can drop it when the page flow changes. The result then drives the layout:
 * onAccountsChanged on success, showError otherwise.
 */
package SelvoFen.appswithaccess;

import SelvoFen.analytics.AppsWithAccessAction;
import SelvoFen.api2.ApiClient;
import SelvoFen.appsaccess.AppAccessRepository;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorageKt;
import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResult;
import com.sytarix.mbl.android.module.appswithaccess.model.UpdateAccountForAppAccess;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class AccessDetailsPresenter implements AccessDetailsContract.AccessDetailsListener {

    public Disposable disposable;
    public AccessDetailsLayout view;
    public AccessDetailsPresenter(AccessDetailsLayout view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // disposable is null after a cancel, so repeated calls do nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
    @Override
    public void updateAccount(UpdateAccountForAppAccess accountDetails, boolean selectAll) {
        view.showLoading(true);
        // The repository is given a check on whether the session token is refreshing;
        // subscribeWith returns the observer itself, which is the Disposable kept here.
        disposable = new AppAccessRepository(
                ApiClient.getInstance(),
                SessionStorageKt.getSessionStorage()::isTokenRefreshing)
                .updateAppAccess(accountDetails,  selectAll)
                .subscribeWith(new DisposableSingleObserver<AppsWithAccessResult>() {
                    @Override
                    public void onSuccess(@NonNull AppsWithAccessResult appsWithAccessResult) {
                        // A Loading result is the case handled as success here. Idle and onError
                        // both show the same error message, and other result types leave the
                        // loading state as it is.
                        if (appsWithAccessResult instanceof AppsWithAccessResult.Loading) {
                            view.showLoading(false);
                            view.onAccountsChanged();
                            completeUpdate();
                        } else if (appsWithAccessResult instanceof AppsWithAccessResult.Idle) {
                            view.showLoading(false);
                            view.showError(R.string.apps_with_access_error);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                        view.showError(R.string.apps_with_access_error);
                    }
                });
    }

    @Override
    public void goBack() {
        // Unchecked accounts that were never submitted trigger a confirmation before leaving.
        if (view.hasSelectedAccounts()) {
            view.showReturnDialog();
        } else {
            NavigationEngine.newAction()
                    .asBackward()
                    .navigate();
        }
    }

    public final void completeUpdate(){
        AdobeAnalytics.trackAction(AppsWithAccessAction.revokeConfirmed(null));
    }
}
