/*
 * Pairs the control hub screen with its presenter. View2 holds the loading, error and empty-state
 * calls a presenter makes on the screen, and Presenter holds the actions the screen triggers.
 */
package SelvoFen.controlhub;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;

public interface ControlHubContract {

    /**
     * Extends LoadableView typed on this contract's Presenter, so a View2 is bound to that
     * presenter type.
     */
    interface View2 extends LoadableView<ControlHubContract.Presenter> {
        void showMessageResource(@StringRes int messageResId);

        void showErrorText(@NonNull String message);

        void showLoading();

        void showAppsLoadingIndicator();

        void showEligibleAppsLoading();

        void hideAppsLoading();

        void showPaymentCardsLoading();

        void hideCardsLoading();

        void showAppsError();

        void showCardsError();

        void showNoCards();

        void hideAlertsLoading();
    }

    interface Presenter {
        void openCardSettings();

        void loadHub();

        void openMainPage();

        void cancelRequests();

        String getTitle(Context context);

        void loadPaymentCards();
    }
}
