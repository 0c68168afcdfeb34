/*
 * Deletes one external account and reports the outcome to the view and to navigation.
 * deleteAccount builds a delete request from the account's relationship identifier and runs the
 * call on an IO thread. Results come back on the main thread, and the view's loading state is
 * switched on for the duration of the call. On success the pending navigation action receives the
 * deleted identifier and an analytics state is tracked; on failure the view is asked to show an
 * error.
 */
package SelvoFen.externalaccount;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.ExternalAccounts.ExternalAccountServiceImpl;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.routes.AclsPaymentRoute;
import SelvoFen.rxobserver.LoggingSingleObserver;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount;
import com.sytarix.mbl.android.module.acls.data.model.external.delete.ACLSDeleteExternalAccountRequest;
import com.sytarix.mbl.android.module.acls.data.model.external.delete.ACLSDeleteExternalAccountResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DeleteExternalAccountPresenter implements ManageExternalAccountContract.Presenter {

    @NotNull public final ManageExternalAccountContract.View view;
    @NotNull public final ACLSExternalAccount externalAccount;

    public DeleteExternalAccountPresenter(@NotNull ManageExternalAccountContract.View view,
                                          @NotNull ACLSExternalAccount externalAccount) {
        this.view = view;
        this.externalAccount = externalAccount;
    }

    @Override
    public void deleteAccount() {
        new ExternalAccountServiceImpl()
                .deleteExternalAccount(
                        new ACLSDeleteExternalAccountRequest(
                                externalAccount.getExternalAccountRelationshipIdentifier()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.setLoading(true))
                .doFinally(() -> view.setLoading(false))
                .subscribe(new LoggingSingleObserver<ACLSDeleteExternalAccountResponse>() {
                    @Override
                    public void onSuccess(@NotNull ACLSDeleteExternalAccountResponse t) {
                        // Navigation with the deleted identifier happens before the analytics
                        // state is recorded.
                        notifyAccountDeleted();
                        AdobeAnalytics.trackState(AclsPaymentRoute.deleteAccountConfirmed());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Throwable messages may be null, but showError requires a non-null
                        // String, so an empty string is passed instead.
                        view.showError(e.getMessage() == null ? "" : e.getMessage());
                    }
                });
    }

    /**
     * Attaches the relationship identifier under a fixed key to the pending navigation action and
     * then navigates, so the destination receives which account was removed.
     */
    public final void notifyAccountDeleted() {
        NavigationEngine.newAction()
                .getPendingAction()
                .withData(new PageDataBundle("PAGE_DATA_DELETED_EXTERNAL_ACCOUNT_ID",
                        externalAccount.getExternalAccountRelationshipIdentifier()))
                .navigate();
    }
}
