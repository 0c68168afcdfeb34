/*
 * Connects the danger-day view contract to a dynamic-modal data source. onLinkClicked builds a
 * URL, subscribes to the request and delivers the result on the Android main thread to
 * view.showDynamicModal as a success flag plus details. The subscription is kept in a field so
 * that onDismiss can cancel it. The other actions either forward to view methods, toggle a stored
 * preference or navigate to the locator page.
 */
package SelvoFen.accountdetail;

import SelvoFen.dynamicmodals.DynamicModalApi;
import SelvoFen.locator.LocatorPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalDetails;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class DangerDayPresenter implements DangerDayContract.DangerDayPresenterContract {

    public final DynamicModalApi modalDataSource;
    public DangerDayContract.DangerDayViewContract view;
    /**
     * Holds only the latest subscription, because each onLinkClicked overwrites it, so onDismiss
     * disposes only the most recent request.
     */
    public Disposable disposable;

    public DangerDayPresenter(DangerDayContract.DangerDayViewContract view, DynamicModalApi dataSource) {
        this.view = view;
        this.modalDataSource = dataSource;
    }

    @Override
    public void onPrimaryAction() {
        // Flips the stored flag on each call: from true it becomes false and hideContent runs, and
        // from false it becomes true and dismissView runs, so two calls restore the starting
        // state.
        if (AppPreferences.isDepositPageVisited()) {
            AppPreferences.setDepositPageVisited(false);
            view.hideContent();
        } else {
            AppPreferences.setDepositPageVisited(true);
            view.dismissView();
        }
    }

    @Override
    public void onSecondaryAction() {
        // The view's showLoading clears the onboarding flag and navigates to the deposit page.
        view.showLoading();
    }

    @Override
    public void onDismiss() {
        // The field stays null until the first link click, and disposing an already disposed
        // Disposable has no effect in RxJava.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onLinkClicked(String linkURL) {
        DisposableSingleObserver<VWDynamicModalResponse> modalDetailsObserver = new DisposableSingleObserver<VWDynamicModalResponse>() {
            @Override
            public void onSuccess(@NonNull VWDynamicModalResponse vwDynamicModalSuccessResponse) {
                VWDynamicModalDetails details = vwDynamicModalSuccessResponse.getDangerDaysInfo();
                // Incomplete details fall back to the bundled danger day text
                if (details == null || details.getDescription() == null || details.getText() == null) {
                    view.showDynamicModal(false, null);
                } else {
                    view.showDynamicModal(true, details);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors also fall back to the bundled text, so either callback shows a dialog
                // unless the subscription is disposed first.
                view.showDynamicModal(false, null);
            }
        };

        // The link path is appended as-is to a fixed base prefix.
        String url = "https://mobile.bank.example/common/" + linkURL;
        // Callbacks are moved to the main thread because they touch views, and subscribeWith
        // returns the observer itself, which is the Disposable stored here.
        disposable = modalDataSource.getDynamicModalData(url).observeOn(AndroidSchedulers.mainThread()).subscribeWith(modalDetailsObserver);
    }

    @Override
    public void onClose() {
        (AppSessionState.getInstance().isPncpayOnboarding() ? NavigationEngine.newAction()
                : NavigationEngine.newAction().asRoot()).asForward().withToPageControllerClass(LocatorPage.class).navigate();
    }
}
