package SelvoFen.alerts3;

import SelvoFen.AlertPhoneNumbers.AlertPreferences;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import android.view.ViewGroup;

import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;

import java.util.List;
import java.util.Map;

/**
 * Contract between the alerts page view and its presenter; each side holds a reference to the
 * other.
 */
public interface AlertsContract {
    interface AlertsPresenter {
        /**
         * With forAllAccounts set, the change applies to every account rather than only the
         * selected one.
         */
        void savePreference(@NonNull2 EmailTextAlertsPreferencesByAccount.Category.Alert preference, boolean enable, boolean forAllAccounts);

        void onPushToggleChanged(boolean isChecked);

        @NonNull2
        List<String> getAlertNames();

        /**
         * shouldLoadDPD is passed as true when the page is reached by going back.
         */
        void loadAlerts(@NonNull2 AlertsPageData pageData, boolean shouldLoadDPD);

        /**
         * accountNumber may be null; accountName is always required.
         */
        void selectAccount(@Nullable2 String accountNumber, @NonNull2 String accountName);

        void updateEmailAlert(@NonNull2 String categoryName, @NonNull2 String alertName, boolean isChecked);

        void onDestroy();
    }

    interface AlertsView extends LoadableView<AlertsPresenter> {
        void showProgress();

        void showWarning(@NonNull2 AlertPreferences warning);

        void showToggleMessage(@NonNull2 GenericDialog.PositiveButtonListener positiveListener, @NonNull2 GenericDialog.NegativeButtonListener negativeListener);

        /**
         * selectedAccount may be null when no account is preselected.
         */
        void showAccountAlerts(@NonNull2 Map<String, String> accounts, @Nullable2 String selectedAccount);

        void showContent();

        /**
         * Returns null until the view has a root layout.
         */
        @Nullable2
        ViewGroup getPageView();

        boolean getPushToggleState();

        @NonNull2
        String getSelectedAccount();

        void showAlertPage(@NonNull2 String accountNumber, @NonNull2 AlertsPageData pageData);

        void showMessage(@NonNull2 String message);

        void setPushToggleState(boolean isOn);

        void showEmptyState();
    }
}
