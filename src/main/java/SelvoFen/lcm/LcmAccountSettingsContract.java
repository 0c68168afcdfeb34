/*
 * Declares the presenter and view pair for the low cash mode account settings page. The Presenter
 * receives lifecycle calls and user events. The View2 side exposes the form values the presenter
 * reads (alert checkboxes, custom amount, segment index, delivery options) and the setters it
 * drives. View2 extends LoadableView typed on Presenter, through which the fragment hands the
 * presenter to its view. The Presenter default methods only forward to abstract callbacks, so an
 * implementation supplies just the abstract ones.
 */
package SelvoFen.lcm;

import androidx.annotation.NonNull;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.threshold.ThresholdState;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.math.BigDecimal;
import java.util.List;

public class LcmAccountSettingsContract {

    public interface Presenter {
        void onCancelClicked();

        void onCheckbox12Toggled(boolean z);

        void onCheckboxNoop();

        void onCustomAmountEntered();

        void onDeleteClicked();

        void onDiscardChanges();

        void onEmailToggled(boolean z);

        /**
         * The fragment calls this from onAnimationPrepared with the page's alert data and the
         * animation flag; the alert is null when the page data was null.
         */
        void onPageDataChanged(LowCashModeAlert lowCashModeAlert, boolean z);

        void onPushToggled(boolean z);

        void onResume();

        void onSaveClicked();

        void onTextToggled(boolean z);

        void onThresholdSelected(int i);

        void onViewCreated();

        /**
         * The custom amount field gained (true) or lost (false) focus: the threshold overlay shows
         * only while it has focus.
         */
        default void setCustomAmountFocused(boolean focused) {
            onPushToggled(focused);
        }

        /** Called after the field gained focus: the page goes into its custom amount entry state. */
        default void onCustomAmountFocused() {
            onCustomAmountEntered();
        }

        /** The 12 hour extra time alert box changed. */
        default void onAlertCheckChanged(boolean checked) {
            onEmailToggled(checked);
        }

        /** The 24 hour extra time alert box changed. */
        default void onExtraTimeCheckChanged(boolean checked) {
            onCheckbox12Toggled(checked);
        }
    }

    public interface View2 extends LoadableView<Presenter> {
        void clearCustomAmount();

        void enableSave();

        boolean get12HourAlertPreference();

        boolean get24HourAlertPreference();

        String getFcmToken();

        /**
         * The fragment returns this both as its page view and as its child container.
         */
        ViewGroup getPageView();

        BigDecimal getSegmentedCustomAmountValue();

        int getSegmentedIndexValue();

        List<String> getUpdatedDeliveryOptions();

        /**
         * The fragment checks this on back press to decide whether to ask the presenter to discard
         * changes.
         */
        boolean hasUnsavedChanges();

        void hideProgress();

        void hideWhatIsLcm();

        boolean isDeliveryOptionsChecked();

        void refresh();

        void setAlertsEnabled(boolean z);

        void setCheckbox12Hour(boolean z);

        void setCheckbox24Hour(boolean z);

        void setInitialLCMThresholdStateFromData(ThresholdState thresholdState);

        void setLCMAccountSettingsDataOnAlertSectionView(LowCashModeAlert lowCashModeAlert);

        void setSegmentCheckedState(int i, boolean z);

        void setSubtitle(CharSequence charSequence);

        /**
         * Takes an Android visibility constant; the fragment passes 8 (View.GONE) on back press.
         */
        void setThresholdOverlayVisibility(int i);

        void setToolBar(Toolbar toolbar);

        void setUnSavedChangesFlag(boolean z);

        void setWhatIsLCMContentVisibility(int i);

        void setWhatIsLcmText(CharSequence charSequence);

        void setupAlertDeliveryView(LowCashModeAlert lowCashModeAlert);

        void showAlertPreferences();

        void showAlertSettingsError();

        void showCustomAmountError();

        void showDeliveryOptions();

        void showError(@NonNull String str);

        void showPhoneNumber(String str);

        void showSavedConfirmation();
    }
}
