/*
 * Defines the paired presenter and view interfaces for the alert-preferences page, split so that
 * neither side depends on the other's concrete class. The presenter takes lifecycle calls, page
 * data and user events such as toggles, frequency choice and save. The view exposes setters that
 * drive the form's visibility, enabled state and content, and getters that read back what the user
 * entered. The page controller in this package builds the view first, passes it to the presenter,
 * then gives the presenter back to the view through setPresenter from LoadableView.
 */
package SelvoFen.alertspreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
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

public interface AlertsPreferencesContract {

    /**
     * Receives every event from the page. Callers expect onStart and onStop around visible use,
     * and onDestroyView when the page's views are torn down.
     */
    public interface AlertsPreferencesPresenter {

        void onStart();

        void onStop();

        @Nullable
        EmailTextAlertsPreferencesByAccount.Category.Alert getSelectedAlert();

        void loadPageData(@NotNull AlertsPageData pageData);

        void onBack();

        void attachPageView(@NotNull ViewGroup pageView, boolean canChangeBankFunctionality);

        void onPushToggled(boolean isChecked);

        void onSavePressed();

        /**
         * Takes the delivery checkboxes as a map of option key to checked state, and the threshold
         * as raw text, so any parsing or validation happens in the presenter.
         */
        void onDeliveryOptionsChanged(@NotNull Map<String, Boolean> deliveryOptions, @NotNull CharSequence threshold);

        void onFrequencySelected(@Nullable String selectedFrequency);

        void onFrequencyPressed();

        void onDestroyView();
    }

    /**
     * Extends LoadableView typed on the presenter, which is how the controller hands the presenter
     * to the view after building both.
     */
    public interface AlertsPreferencesView extends LoadableView<AlertsPreferencesPresenter> {

        void showProgress();

        void hideProgress();

        void showMessage(@NotNull String message);

        void showErrorMessage(@NotNull String errorMessage);

        /**
         * Lets the presenter check the threshold field before it reads getThresholdAmount, which
         * returns a non-null value.
         */
        boolean hasValidThreshold();

        void setEmailChecked(boolean isChecked);

        void setThresholdVisibility(boolean isVisible);

        void setSaveSectionVisibility(boolean isVisible);

        void setFrequencyOptions(@Nullable List<? extends SingleLineSelectorItem> frequencyOptions);

        void setAccountDisplayNameToSaveMessage(@Nullable String alertDisplayName);

        void showFrequencySelector(@Nullable String selectedOption, @Nullable SingleLineSelectorItem id);

        void showGenericError();

        void setPushAvailability(boolean isAvailable);

        void setEmailEnabled(boolean emailEnabled);

        void setThresholdMaximum(@NotNull BigDecimal maxBalance);

        void setPushEnabled(boolean pushEnabled);

        /**
         * Passes a nullable listener, so a selection can be shown without any callback when the
         * positive button is pressed.
         */
        void setAlertSelection(@NotNull String accountContractId, @Nullable String alertId, @Nullable GenericDialog.PositiveButtonListener listener);

        void setFrequencyVisibility(boolean isVisible);

        void clearErrors();

        void setSaveButtonEnabled(boolean enabled);

        void setPreferenceData(@NotNull GenericDialog.PositiveButtonListener listener);

        @Nullable
        ViewGroup getPageView();

        @NotNull
        HashMap<String, Boolean> getCheckBoxMap();

        boolean getPushCheckboxState();

        @NotNull
        BigDecimal getThresholdAmount();

        @Nullable
        String getSelectedFrequency();

        /**
         * Maps each delivery checkbox widget to the delivery method it stands for, so checked
         * widgets can be turned back into delivery methods on save.
         */
        @NotNull
        HashMap<CheckBox, EmailTextAlertsPreferencesByAccount.Category.DeliveryMethod> getCheckBoxView();

        void setAccountDisplayInfo(@Nullable String accountContractId, @Nullable String accountName);

        boolean isFrequencySelectorEnabled();

        /**
         * Builds the delivery options from the profile list, using optedOutAlerts to decide
         * initial states; the list may be null.
         */
        void setDeliveryOptions(@Nullable List<EmailTextAlertsProfile.DeliveryOption> deliveryOptions, @NotNull Map<String, Boolean> optedOutAlerts);

        void showSaveSuccess();

        void resetForm();

        void setPushCheckboxChecked(boolean checked);
    }

}
