package SelvoFen.alertspreferences;

import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import android.view.ViewGroup;
import android.widget.CheckBox;

import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;
import com.sytarix.mbl.framework.ux.components.itemselector.SingleLineSelectorItem;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contract between the alert preferences page view and its presenter. The page controller creates
 * both and links them to each other.
 */
public interface AlertsPreferencesContract {

    /**
     * Receives the controller's forwarded events: page data, toolbar and system back (both go to
     * onBack), and view teardown.
     */
    public interface AlertsPreferencesPresenter {

        void onStart();

        void onStop();

        @m
        EmailTextAlertsPreferencesByAccount.Category.Alert getSelectedAlert();

        void loadPageData(@l AlertsPageData pageData);

        void onBack();

        void attachPageView(@l ViewGroup pageView, boolean canChangeBankFunctionality);

        void onPushToggled(boolean isChecked);

        void onSavePressed();

        void onDeliveryOptionsChanged(@l Map<String, Boolean> deliveryOptions, @l CharSequence threshold);

        void onFrequencySelected(@m String selectedFrequency);

        void onFrequencyPressed();

        void onDestroyView();
    }

    /**
     * Holds the form. The presenter reads entered values back through the getters, such as the
     * checkbox map, threshold amount, selected frequency and push state, rather than keeping its
     * own copy.
     */
    public interface AlertsPreferencesView extends LoadableView<AlertsPreferencesPresenter> {

        void showProgress();

        void hideProgress();

        void showMessage(@l String message);

        void showErrorMessage(@l String errorMessage);

        boolean hasValidThreshold();

        void setEmailChecked(boolean isChecked);

        void setThresholdVisibility(boolean isVisible);

        void setSaveSectionVisibility(boolean isVisible);

        void setFrequencyOptions(@m List<? extends SingleLineSelectorItem> frequencyOptions);

        void setAccountDisplayNameToSaveMessage(@m String alertDisplayName);

        void showFrequencySelector(@m String selectedOption, @m SingleLineSelectorItem id);

        void showGenericError();

        void setPushAvailability(boolean isAvailable);

        void setEmailEnabled(boolean emailEnabled);

        void setThresholdMaximum(@l BigDecimal maxBalance);

        void setPushEnabled(boolean pushEnabled);

        void setAlertSelection(@l String accountContractId, @m String alertId, @m GenericDialog.PositiveButtonListener listener);

        void setFrequencyVisibility(boolean isVisible);

        void clearErrors();

        void setSaveButtonEnabled(boolean enabled);

        void setPreferenceData(@l GenericDialog.PositiveButtonListener listener);

        @m
        ViewGroup getPageView();

        @l
        HashMap<String, Boolean> getCheckBoxMap();

        boolean getPushCheckboxState();

        @l
        BigDecimal getThresholdAmount();

        @m
        String getSelectedFrequency();

        @l
        HashMap<CheckBox, EmailTextAlertsPreferencesByAccount.Category.DeliveryMethod> getCheckBoxView();

        void setAccountDisplayInfo(@m String accountContractId, @m String accountName);

        boolean hasUnsavedChanges();

        void setDeliveryOptions(@m List<EmailTextAlertsProfile.DeliveryOption> deliveryOptions, @l Map<String, Boolean> optedOutAlerts);

        void showSaveSuccess();

        void resetForm();

        void setPushCheckboxChecked(boolean checked);
    }

}
