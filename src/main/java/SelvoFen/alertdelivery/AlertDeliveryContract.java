/*
 * Defines the two sides of the alert delivery screen: a presenter that loads, edits and saves the
 * channels an alert is delivered over, and a view that the presenter drives. The view passes user
 * input to the presenter through calls such as onCheckBoxesChanged and onSaveClicked. The
 * presenter pushes state back through the view's show and set methods.
 */
package SelvoFen.alertdelivery;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.lcm.LcmAccountSettingsContract;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface AlertDeliveryContract {

    interface AlertDeliveryPresenter {
        void loadAlertPreferences();

        void onSaveClicked();

        /**
         * Keys are option strings and values say whether each box is checked; the presenter keeps
         * only the checked keys.
         */
        void onCheckBoxesChanged(@Nonnull Map<String, Boolean> checkBoxMap);

        void setAccountData(@Nonnull LowCashModeAlert lcmAccountSettingsData);

        boolean isDeliveryAvailable();

        @Nullable
        String getFcmToken();

        @Nonnull
        ArrayList<String> getUpdatedDeliveryOptions();

        void onResume();
    }

    interface AlertDeliveryView extends LoadableView<AlertDeliveryPresenter> {
        void setHasUnsavedChanges(boolean unsaved);

        void showLoading();

        void showAccountSettings(@Nonnull LowCashModeAlert account);

        void setOnConfirmListener(@Nonnull GenericDialog.PositiveButtonListener listener);

        @Nullable
        String getFcmToken();

        @Nonnull
        ArrayList<String> getUpdatedDeliveryOptions();

        /**
         * selectedOptions are the option strings already saved, so the view shows them checked
         * among deliveryOptions.
         */
        void showDeliveryOptions(@Nonnull List<EmailTextAlertsProfile.DeliveryOption> deliveryOptions,
                                 @Nonnull List<String> selectedOptions);

        void showSaveSuccess();

        void refresh();

        /**
         * In the presenter, enabled means push is available and notifications are permitted, and
         * selected means PUSH is among the saved options.
         */
        void setPushOptions(boolean enabled, boolean selected);

        void showError(@Nonnull String message);

        void clearError();

        void setLoadFailed(boolean failed);

        void setParentPresenter(@Nonnull LcmAccountSettingsContract.Presenter parentPresenter);
    }
}
