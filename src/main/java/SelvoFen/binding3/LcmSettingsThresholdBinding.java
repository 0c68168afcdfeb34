/*
 * Binds the lcm_settings_threshold_view layout. Each inflate overload parses that layout and
 * passes its root to bind. bind finds six required children by id, in a fixed order, and wraps
 * them with the root LinearLayout in one holder whose fields cannot be reassigned. Callers read
 * the public fields to reach the error view, amount entry, segmented control and header, and use
 * getRoot to attach or display the whole block.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.segmentedcontrol.LCMSegmentedControlView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.settingssectionheader.LCMSettingsSectionHeaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LcmSettingsThresholdBinding implements ViewBinding {
    @NonNull
    public final InlineErrorView amountInlineErrorView;

    @NonNull
    public final AmountEditText customAmountText;

    @NonNull
    public final LinearLayout customAmountView;

    @NonNull
    public final AppCompatImageView customFocusIndicator;

    @NonNull
    public final LCMSegmentedControlView lcmSegmentedControl;

    @NonNull
    public final LCMSettingsSectionHeaderView lcmThresholdSettingsHeader;

    @NonNull
    public final LinearLayout rootView;

    public LcmSettingsThresholdBinding(@NonNull LinearLayout linearLayout, @NonNull InlineErrorView inlineErrorView, @NonNull AmountEditText amountEditText, @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull LCMSegmentedControlView lCMSegmentedControlView, @NonNull LCMSettingsSectionHeaderView lCMSettingsSectionHeaderView) {
        this.rootView = linearLayout;
        this.amountInlineErrorView = inlineErrorView;
        this.customAmountText = amountEditText;
        this.customAmountView = linearLayout2;
        this.customFocusIndicator = appCompatImageView;
        this.lcmSegmentedControl = lCMSegmentedControlView;
        this.lcmThresholdSettingsHeader = lCMSettingsSectionHeaderView;
    }

    @NonNull
    public static LcmSettingsThresholdBinding bind(@NonNull View view) {
        // Each step reassigns i before its lookup. Say amount_inline_error_view and
        // custom_amount_text are found but custom_amount_view is absent: i still holds
        // custom_amount_view when control drops to the throw.
        int i = R.id.amount_inline_error_view;
        InlineErrorView inlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(view, i);
        if (inlineErrorView != null) {
            i = R.id.custom_amount_text;
            AmountEditText amountEditText = (AmountEditText) ViewBindings.findChildViewById(view, i);
            if (amountEditText != null) {
                i = R.id.custom_amount_view;
                // customAmountView and rootView are both LinearLayouts but come from different
                // places. The root is the view argument itself, while this one is found by id
                // beneath it.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.custom_focus_indicator;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView != null) {
                        i = R.id.lcm_segmented_control;
                        LCMSegmentedControlView lCMSegmentedControlView = (LCMSegmentedControlView) ViewBindings.findChildViewById(view, i);
                        if (lCMSegmentedControlView != null) {
                            i = R.id.lcm_threshold_settings_header;
                            LCMSettingsSectionHeaderView lCMSettingsSectionHeaderView = (LCMSettingsSectionHeaderView) ViewBindings.findChildViewById(view, i);
                            if (lCMSettingsSectionHeaderView != null) {
                                // The cast on view requires the caller to pass the layout's
                                // top-level view; any other root type throws ClassCastException
                                // before a binding exists.
                                return new LcmSettingsThresholdBinding((LinearLayout) view, inlineErrorView, amountEditText, linearLayout, appCompatImageView, lCMSegmentedControlView, lCMSettingsSectionHeaderView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, so a binding never holds a null field. The message
        // carries the resource name of id i rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LcmSettingsThresholdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LcmSettingsThresholdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which bind needs. The parent, when given, only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.lcm_settings_threshold_view, viewGroup, false);
        // z true with a null parent throws NullPointerException at addView. The one-argument
        // inflate avoids this by passing null with false.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
