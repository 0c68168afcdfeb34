/*
 * Connects the review controller to its inflated layout by looking up each required view by id,
 * checking its type and assigning it to the matching controller field. It also makes the positive
 * and negative buttons call onPositiveButton and onNegativeButton through debouncing click
 * listeners. The target and both button views are kept so that unbind can clear the fields and
 * detach the listeners. unbind may run only once for each binding.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayManageCreditLimitIncreaseReviewPageController_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value marks the binding as already released.
     */
    private PncpayManageCreditLimitIncreaseReviewPageController target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View positiveButtonView;
    private View negativeButtonView;

    public PncpayManageCreditLimitIncreaseReviewPageController_ViewBinding(
            PncpayManageCreditLimitIncreaseReviewPageController target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the layout lacks the id or the
        // view has the wrong type.
        target.mManageCreditLimitInfoLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_manage_credit_limit_info_list, "field 'mManageCreditLimitInfoLayout'", LinearLayout.class);
        target.mcardNameNumber = Utils.findRequiredViewAsType(source, R.id.pncpay_card_name_number, "field 'mcardNameNumber'", TextView.class);
        target.mCurrentCreditLimit = Utils.findRequiredViewAsType(source, R.id.pncpay_current_limit_val, "field 'mCurrentCreditLimit'", TextView.class);
        target.mDisplayableUser = Utils.findRequiredViewAsType(source, R.id.pncpay_displayable_user, "field 'mDisplayableUser'", TextView.class);
        target.mNonDisplayableUser = Utils.findRequiredViewAsType(source, R.id.pncpay_non_displayable_user, "field 'mNonDisplayableUser'", TextView.class);
        target.mDisplayableUserAnnualIncome = Utils.findRequiredViewAsType(source, R.id.pncpay_displayable_user_total_annual_income, "field 'mDisplayableUserAnnualIncome'", TextView.class);
        target.mNonDisplayableUserAnnualIncome = Utils.findRequiredViewAsType(source, R.id.pncpay_non_displayable_user_total_annual_income, "field 'mNonDisplayableUserAnnualIncome'", TextView.class);
        target.mDisplayableUserLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_displayable_user_layout, "field 'mDisplayableUserLayout'", RelativeLayout.class);
        target.mNonDisplayableUserLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_non_displayable_user_layout, "field 'mNonDisplayableUserLayout'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onPositiveButton'");
        positiveButtonView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one fast double
        // tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPositiveButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onNegativeButton'");
        negativeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNegativeButton();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayManageCreditLimitIncreaseReviewPageController target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mManageCreditLimitInfoLayout = null;
        target.mcardNameNumber = null;
        target.mCurrentCreditLimit = null;
        target.mDisplayableUser = null;
        target.mNonDisplayableUser = null;
        target.mDisplayableUserAnnualIncome = null;
        target.mNonDisplayableUserAnnualIncome = null;
        target.mDisplayableUserLayout = null;
        target.mNonDisplayableUserLayout = null;

        // The anonymous listeners capture the controller, so removing them stops the button views
        // from keeping it reachable.
        positiveButtonView.setOnClickListener(null);
        positiveButtonView = null;
        negativeButtonView.setOnClickListener(null);
        negativeButtonView = null;
    }
}
