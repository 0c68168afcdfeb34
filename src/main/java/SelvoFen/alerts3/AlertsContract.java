/*
 * Defines the two halves of the alerts page. AlertsFragment builds a view, hands it to a
 * presenter, and then gives that presenter back to the view through setPresenter from
 * LoadableView. Presenter methods take user actions and page data. View methods let the presenter
 * drive what is shown, read the push toggle and the selected account, and show progress, warnings,
 * messages, dialogs or an empty state.
 */
package SelvoFen.alerts3;

import SelvoFen.AlertPhoneNumbers.AlertPreferences;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import android.view.ViewGroup;

import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;

import java.util.List;
import java.util.Map;

public interface AlertsContract {
    interface AlertsPresenter {
        void savePreference(@Nonnull EmailTextAlertsPreferencesByAccount.Category.Alert preference, boolean enable, boolean forAllAccounts);

        void onPushToggleChanged(boolean isChecked);

        @Nonnull
        List<String> getAlertNames();

        /**
         * AlertsFragment calls this from onAnimationPrepared with shouldLoadDPD true only when the
         * page is reached by backward navigation, and false when it is reached going forward.
         */
        void loadAlerts(@Nonnull AlertsPageData pageData, boolean shouldLoadDPD);

        /**
         * The account number may be null, but a display name must always be supplied.
         */
        void selectAccount(@Nullable String accountNumber, @Nonnull String accountName);

        void updateEmailAlert(@Nonnull String categoryName, @Nonnull String alertName, boolean isChecked);

        /**
         * Called each time the page comes back to the foreground.
         */
        void onResume();
    }

    interface AlertsView extends LoadableView<AlertsPresenter> {
        void showProgress();

        void showWarning(@Nonnull AlertPreferences warning);

        void showToggleMessage(@Nonnull GenericDialog.PositiveButtonListener positiveListener, @Nonnull GenericDialog.NegativeButtonListener negativeListener);

        void showAccountAlerts(@Nonnull Map<String, String> accounts, @Nullable String selectedAccount);

        void showContent();

        /**
         * May return null. AlertsFragment passes a null straight through from its own getPageView,
         * but its getChildContainer throws on null.
         */
        @Nullable
        ViewGroup getPageView();

        boolean getPushToggleState();

        @Nonnull
        String getSelectedAccount();

        void showAlertPage(@Nonnull String accountNumber, @Nonnull AlertsPageData pageData);

        void showMessage(@Nonnull String message);

        void setPushToggleState(boolean isOn);

        void showEmptyState();
    }
}
