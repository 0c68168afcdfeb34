/*
 * Connects PncpayIncomeCaptureController to its inflated layout: each view is looked up by id and
 * must exist, with ButterKnife's Utils raising an error that names the field or method if it does
 * not, and the found views are put into the controller's fields. The positive, negative and
 * tooltip views get debouncing click listeners that call onPositiveButton, onNegativeButton and
 * onTooltipIconClick. unbind undoes all of this by clearing the fields and listeners, and it can
 * run only once per binding.
 */
package com.sytarix.mbl.pncpay.ui.incomecapture;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayAmountEntryView;

public class PncpayIncomeCaptureController_ViewBinding implements Unbinder {
    private PncpayIncomeCaptureController target;

    private View positiveButtonView;

    private View negativeButtonView;

    private View tooltipView;

    public PncpayIncomeCaptureController_ViewBinding(final PncpayIncomeCaptureController target,
            View source) {
        this.target = target;

        View view;
        target.mFirstIncomeLayout = Utils.findRequiredViewAsType(
                source, R.id.pncpay_primary_user_layout, "field 'mFirstIncomeLayout'", LinearLayout.class);
        target.mSecondIncomeLayout = Utils.findRequiredViewAsType(
                source, R.id.pncpay_secondary_user_layout, "field 'mSecondIncomeLayout'", LinearLayout.class);
        target.mDisplayableUserTotalAnnualIncomeEditText = Utils.findRequiredViewAsType(
                source, R.id.pncpay_primary_user_total_annual_income_edit_text, "field 'mDisplayableUserTotalAnnualIncomeEditText'",
                PncpayAmountEntryView.class);
        target.mMaskedUserTotalAnnualIncomeEditText = Utils.findRequiredViewAsType(
                source, R.id.pncpay_secondary_user_total_annual_income_edit_text, "field 'mMaskedUserTotalAnnualIncomeEditText'", PncpayAmountEntryView.class);
        // The positive button is both the mUpdate field and the onPositiveButton target, so a
        // single lookup serves both and the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "field 'mUpdate' and method 'onPositiveButton'");
        target.mUpdate = Utils.castView(view, R.id.pncpay_horizontal_button_bar_positive, "field 'mUpdate'", RippleButton.class);
        positiveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPositiveButton();
            }
        });
        // The negative button and the tooltip only get click handlers, because the controller has
        // no fields for them.
        view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onNegativeButton'");
        negativeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNegativeButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.income_capture_tooltip, "method 'onTooltipIconClick'");
        tooltipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTooltipIconClick();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayIncomeCaptureController target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFirstIncomeLayout = null;
        target.mSecondIncomeLayout = null;
        target.mDisplayableUserTotalAnnualIncomeEditText = null;
        target.mMaskedUserTotalAnnualIncomeEditText = null;
        target.mUpdate = null;

        // Listeners are removed from the kept views so they no longer call into the controller.
        positiveButtonView.setOnClickListener(null);
        positiveButtonView = null;
        negativeButtonView.setOnClickListener(null);
        negativeButtonView = null;
        tooltipView.setOnClickListener(null);
        tooltipView = null;
    }
}
