/*
 * Declares the two halves of a model-view-presenter pair for the overdraft solutions screen. The
 * view forwards taps to the presenter, and the presenter pushes accounts, the alerts tile spinner
 * state and error messages back to the view.
 */
package SelvoFen.overdraftsolutions2;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftProtectionAccount;

import java.util.List;

public class OverdraftContract {
    public interface Presenter {
        void cancelRequests();

        void onEditAccount(@NonNull OverdraftProtectionAccount account);

        void onAlertsSettingsClicked();

        void onLearnMoreClicked();

        void onEnrollNewAccountClicked();

        void onFaqsClicked();

        void loadAccounts();

        void trackAccountsState();
    }

    /**
     * The presenter is attached through setPresenter from LoadableView, so it must be set before
     * any tap is forwarded.
     */
    public interface View extends LoadableView<Presenter> {
        void resetLoading();

        void showLoadingIndicator();

        void showErrorMessageRes(@StringRes int i);

        void showErrorMessage(@NonNull String str);

        void hideLoadingIndicator();

        /**
         * The host page gets its root and its child container from these two methods.
         */
        ViewGroup getPageView();

        ViewGroup getPageViewChild();

        void showAccounts(@NonNull List<OverdraftProtectionAccount> list);
    }
}
