package SelvoFen.alertdelivery;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.lcm.LcmAccountSettingsContract;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Contract between the delivery-options screen and its presenter. The presenter keeps the saved
 * selection and the working selection, and the view reports checkbox changes back.
 */
public interface AlertDeliveryContract {

    interface AlertDeliveryPresenter {
        void loadAlertPreferences();

        void onSaveClicked();

        /**
         * Keys are option names and values are checked states. Only keys mapped to true count as
         * selected.
         */
        void onCheckBoxesChanged(@NonNull2 Map<String, Boolean> checkBoxMap);

        void setAccountData(@NonNull2 LowCashModeAlert lcmAccountSettingsData);

        boolean isDeliveryAvailable();

        /**
         * Null until the token fetch completes, or if the fetch fails.
         */
        @Nullable2
        String getFcmToken();

        @NonNull2
        ArrayList<String> getUpdatedDeliveryOptions();

        void onResume();
    }

    interface AlertDeliveryView extends LoadableView<AlertDeliveryPresenter> {
        void setHasUnsavedChanges(boolean unsaved);

        void showLoading();

        void showAccountSettings(@NonNull2 LowCashModeAlert account);

        void setOnConfirmListener(@NonNull2 GenericDialog.PositiveButtonListener listener);

        @Nullable2
        String getFcmToken();

        @NonNull2
        ArrayList<String> getUpdatedDeliveryOptions();

        void showDeliveryOptions(@NonNull2 List<EmailTextAlertsProfile.DeliveryOption> deliveryOptions,
                                 @NonNull2 List<String> selectedOptions);

        void showSaveSuccess();

        void refresh();

        /**
         * The first flag says whether push can be chosen at all. The second says whether push is
         * part of the saved selection.
         */
        void setPushOptions(boolean enabled, boolean selected);

        void showError(@NonNull2 String message);

        void clearError();

        void setLoadFailed(boolean failed);

        void setParentPresenter(@NonNull2 LcmAccountSettingsContract.Presenter parentPresenter);
    }
}
