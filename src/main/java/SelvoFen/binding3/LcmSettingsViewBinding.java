/*
 * Holds typed references to the low cash mode settings screen: a scroll container, the threshold,
 * payment control, extra time alert and explanation section views, overdraft and terms text views,
 * a threshold overlay frame and a confirm button. The static inflate methods inflate the layout
 * and pass its root to bind, and bind alone can wrap a root inflated elsewhere. bind resolves ten
 * child views by id in a fixed order. It throws at the first one missing and otherwise hands them,
 * with the root, to the constructor. The root LinearLayout is kept in both rootView and
 * containerLayout.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.extratimealerts.LCMExtraTimeAlertsView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.paymentcontrols.LCMSettingsPaymentControlsView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.threshold.LCMSettingsThresholdView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.whatislowcashmode.LCMWhatIsLowCashModeSectionView;

public final class LcmSettingsViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout alertDeliverySection;

    @androidx.annotation.NonNull
    public final LCMExtraTimeAlertsView extraTimeAlertsView;

    @androidx.annotation.NonNull
    public final AppCompatTextView overdraftSolutionSettings;

    @androidx.annotation.NonNull
    public final LCMSettingsPaymentControlsView paymentControlSectionView;

    @androidx.annotation.NonNull
    public final RippleButton settingsConfirmButton;

    /**
     * This is the ScrollView found by id. It is a different view from containerLayout, which is
     * the root itself.
     */
    @androidx.annotation.NonNull
    public final ScrollView settingsContainer;

    /**
     * This refers to the same LinearLayout as rootView, because bind passes the cast root for both
     * arguments.
     */
    @androidx.annotation.NonNull
    public final LinearLayout containerLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView termsAndConditionsSettings;

    @androidx.annotation.NonNull
    public final FrameLayout thresholdOverlay;

    @androidx.annotation.NonNull
    public final LCMSettingsThresholdView thresholdSectionView;

    @androidx.annotation.NonNull
    public final LCMWhatIsLowCashModeSectionView whatIsLowCashModeContent;

    /**
     * Arguments are matched by position, and several share a type. overdraftSolutionSettings and
     * termsAndConditionsSettings are both AppCompatTextView, and rootView, alertDeliverySection
     * and containerLayout are all LinearLayout. Swapping any of them still compiles but binds the
     * wrong view.
     */
    public LcmSettingsViewBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout alertDeliverySection, @androidx.annotation.NonNull LCMExtraTimeAlertsView extraTimeAlertsView, @androidx.annotation.NonNull AppCompatTextView overdraftSolutionSettings, @androidx.annotation.NonNull LCMSettingsPaymentControlsView paymentControlSectionView, @androidx.annotation.NonNull RippleButton settingsConfirmButton, @androidx.annotation.NonNull ScrollView settingsContainer, @androidx.annotation.NonNull LinearLayout containerLayout, @androidx.annotation.NonNull AppCompatTextView termsAndConditionsSettings, @androidx.annotation.NonNull FrameLayout thresholdOverlay, @androidx.annotation.NonNull LCMSettingsThresholdView thresholdSectionView, @androidx.annotation.NonNull LCMWhatIsLowCashModeSectionView whatIsLowCashModeContent) {
        this.rootView = rootView;
        this.alertDeliverySection = alertDeliverySection;
        this.extraTimeAlertsView = extraTimeAlertsView;
        this.overdraftSolutionSettings = overdraftSolutionSettings;
        this.paymentControlSectionView = paymentControlSectionView;
        this.settingsConfirmButton = settingsConfirmButton;
        this.settingsContainer = settingsContainer;
        this.containerLayout = containerLayout;
        this.termsAndConditionsSettings = termsAndConditionsSettings;
        this.thresholdOverlay = thresholdOverlay;
        this.thresholdSectionView = thresholdSectionView;
        this.whatIsLowCashModeContent = whatIsLowCashModeContent;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LcmSettingsViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This passes a null parent, so the root is not attached and its layout attributes get no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LcmSettingsViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's root rather than parent, which is
        // what bind expects. Attaching is done separately by addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lcm_settings_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LcmSettingsViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // At the first null lookup, break skips the remaining lookups and the return, so only the
        // earliest missing view in this order is reported. For example, with both the confirm
        // button and the threshold overlay absent, id is left at R.id.lcm_settings_confirm_button.
        missingView: {
            id = R.id.lcm_alert_delivery_section_view;
            // Each cast assumes the view with this id has the declared type. A view of another
            // type throws ClassCastException instead of reaching the missing-view error.
            LinearLayout alertDeliverySectionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (alertDeliverySectionView == null) {
                break missingView;
            }
            id = R.id.lcm_extra_time_alerts_view;
            LCMExtraTimeAlertsView lCMExtraTimeAlertsView = (LCMExtraTimeAlertsView) ViewBindings.findChildViewById(rootView, id);
            if (lCMExtraTimeAlertsView == null) {
                break missingView;
            }
            id = R.id.lcm_overdraft_solution_settings;
            AppCompatTextView lCMOverdraftSolutionSettings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lCMOverdraftSolutionSettings == null) {
                break missingView;
            }
            id = R.id.lcm_payment_control_section_view;
            LCMSettingsPaymentControlsView lCMSettingsPaymentControlsView = (LCMSettingsPaymentControlsView) ViewBindings.findChildViewById(rootView, id);
            if (lCMSettingsPaymentControlsView == null) {
                break missingView;
            }
            id = R.id.lcm_settings_confirm_button;
            RippleButton lCMSettingsConfirmButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (lCMSettingsConfirmButton == null) {
                break missingView;
            }
            id = R.id.lcm_settings_container;
            ScrollView lCMSettingsContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (lCMSettingsContainer == null) {
                break missingView;
            }
            // The root is cast rather than looked up and must be a LinearLayout. This step sits
            // between lookups but leaves id unchanged.
            LinearLayout layout = (LinearLayout) rootView;
            id = R.id.lcm_terms_and_conditions_settings;
            AppCompatTextView lCMTermsAndConditionsSettings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lCMTermsAndConditionsSettings == null) {
                break missingView;
            }
            id = R.id.lcm_threshold_overlay;
            FrameLayout lcmThresholdOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (lcmThresholdOverlay == null) {
                break missingView;
            }
            id = R.id.lcm_threshold_section_view;
            LCMSettingsThresholdView lCMSettingsThresholdView = (LCMSettingsThresholdView) ViewBindings.findChildViewById(rootView, id);
            if (lCMSettingsThresholdView == null) {
                break missingView;
            }
            id = R.id.lcm_what_is_low_cash_mode_content;
            LCMWhatIsLowCashModeSectionView lCMWhatIsLowCashModeSectionView = (LCMWhatIsLowCashModeSectionView) ViewBindings.findChildViewById(rootView, id);
            if (lCMWhatIsLowCashModeSectionView == null) {
                break missingView;
            }
            // The cast root fills both the first argument (rootView) and the eighth
            // (containerLayout).
            return new LcmSettingsViewBinding(layout, alertDeliverySectionView, lCMExtraTimeAlertsView, lCMOverdraftSolutionSettings, lCMSettingsPaymentControlsView, lCMSettingsConfirmButton, lCMSettingsContainer, layout, lCMTermsAndConditionsSettings, lcmThresholdOverlay, lCMSettingsThresholdView, lCMWhatIsLowCashModeSectionView);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into a readable name
        // for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
