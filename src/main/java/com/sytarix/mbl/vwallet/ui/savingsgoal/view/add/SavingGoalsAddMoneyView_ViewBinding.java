/*
 * Fills the view and resource fields of a SavingGoalsAddMoneyView from an already inflated layout,
 * and later clears the view references. The two-argument constructor does all lookups against a
 * source view, and the one-argument form uses the target itself as that source. View fields are
 * filled first through ButterKnife's required-view lookups, then colors, pixel dimensions and
 * strings are read from the source's resources. unbind works once per binding; it nulls the view
 * fields but leaves the resource values on the target.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.add;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWGoalAddMoneyToView;

/**
 * Class for binding UI resources for SavingGoalsAddMoneyView
 */
public class SavingGoalsAddMoneyView_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here marks the binding as already cleared.
     */
    private SavingGoalsAddMoneyView target;

    /**
     * Convenience form for when the target is itself the root that contains every bound id.
     */
    public SavingGoalsAddMoneyView_ViewBinding(SavingGoalsAddMoneyView target) {
        this(target, target);
    }

    /**
     * Each required lookup throws IllegalStateException naming the quoted field if the id is
     * absent under source or the found view is not of the requested class, so the layout must hold
     * all of these ids before this runs.
     */
    public SavingGoalsAddMoneyView_ViewBinding(SavingGoalsAddMoneyView target, View source) {
        this.target = target;

        // Layout resource
        target.addMoneySavingsGoalContainer = Utils.findRequiredViewAsType(source, R.id.vw_add_money_to_savings_goal_container, "field 'addMoneySavingsGoalContainer'",
            ExpandableLinearLayout.class);
        // Looked up without a class, so this field receives a plain View and any widget type at
        // that id is accepted.
        target.addMoneyLoadingView = Utils.findRequiredView(source, R.id.add_money_loading, "field 'addMoneyLoadingView'");
        target.addMoneyFormView = Utils.findRequiredViewAsType(source, R.id.vw_add_money, "field 'addMoneyFormView'", LinearLayout.class);
        target.addMoneyReviewView = Utils.findRequiredViewAsType(source, R.id.vw_add_money_review, "field 'addMoneyReviewView'", LinearLayout.class);
        target.addMoneyStatusView = Utils.findRequiredViewAsType(source, R.id.vw_add_money_status, "field 'addMoneyStatusView'", LinearLayout.class);
        target.transferErrorView = Utils.findRequiredViewAsType(source, R.id.transfer_err, "field 'transferErrorView'", LinearLayout.class);

        target.addMoneyGoalNameTextView = Utils.findRequiredViewAsType(source, R.id.vw_add_money_goal_name, "field 'addMoneyGoalNameTextView'", TextView.class);
        target.addMoneyFromAccountView = Utils.findRequiredViewAsType(source, R.id.vw_add_money_from_account, "field 'addMoneyFromAccountView'",
            AccountSelectorAccordionView.class);
        target.addMoneyAmountView = Utils.findRequiredViewAsType(source, R.id.vw_add_money_amount, "field 'addMoneyAmountView'", VWAmountEntryView.class);
        target.reviewGoalNameTextView = Utils.findRequiredViewAsType(source, R.id.vw_review_goal_name, "field 'reviewGoalNameTextView'", TextView.class);
        target.addMoneyToGoalMsg = Utils.findRequiredViewAsType(source, R.id.tv_goal_name_msg, "field 'addMoneyToGoalMsg'", TextView.class);
        target.transferErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'transferErrMsg'", TextView.class);
        // The review section binds its own label views rather than reusing the form inputs, so
        // form and review content have to be filled separately by the view.
        target.reviewSelectedFromAcc = Utils.findRequiredViewAsType(source, R.id.vw_review_from_account, "field 'reviewSelectedFromAcc'", LabelWithTextView.class);
        target.reviewSelectedToAcc = Utils.findRequiredViewAsType(source, R.id.vw_review_to_account, "field 'reviewSelectedToAcc'", VWGoalAddMoneyToView.class);
        target.reviewAmount = Utils.findRequiredViewAsType(source, R.id.vw_review_amount, "field 'reviewAmount'", LabelWithTextView.class);
        target.reviewDate = Utils.findRequiredViewAsType(source, R.id.vw_review_date, "field 'reviewDate'", LabelWithTextView.class);
        target.statusAddMoneyMessageTextView = Utils.findRequiredViewAsType(source, R.id.vw_add_money_status_message, "field 'statusAddMoneyMessageTextView'", TextView.class);
        target.addMoneyHorizontalBtnBar = Utils.findRequiredViewAsType(source, R.id.vw_horizontal_btn_bar, "field 'addMoneyHorizontalBtnBar'", HorizontalButtonBar.class);
        target.transferInfoTextView = Utils.findRequiredViewAsType(source, R.id.vw_transfer_info_text, "field 'transferInfoTextView'", TooltipTextView.class);
        target.pendingTransferInfoTextView = Utils.findRequiredViewAsType(source, R.id.vw_pending_transfer_info_text, "field 'pendingTransferInfoTextView'", TextView.class);
        // addMoneyView comes from the amount layout id and is a different view from
        // addMoneyAmountView, which is the amount entry inside the form.
        target.addMoneyView = Utils.findRequiredViewAsType(source, R.id.vw_add_money_amount_layout, "field 'addMoneyView'", LinearLayout.class);
        target.amountErrTextView = Utils.findRequiredViewAsType(source, R.id.amount_error, "field 'amountErrTextView'", TextView.class);

        // Resources
        Context context = source.getContext();
        // Resources come from the source view's context, so the values follow that context's
        // configuration, such as locale and screen density.
        Resources res = context.getResources();

        // ContextCompat.getColor returns a resolved ARGB int on every API level, unlike
        // Context.getColor, which needs API 23.
        target.addMoneyAnimationCircleColor = ContextCompat.getColor(context, R.color.pncBlueBase);
        target.lightGrey = ContextCompat.getColor(context, R.color.vw_cream);

        // getDimensionPixelSize converts the dimension to whole pixels for the current density,
        // rounding, while keeping a nonzero size at least one pixel.
        target.iconSizePx = res.getDimensionPixelSize(R.dimen.full_page_loading_icon_size);
        target.form_vertical_padding_xxs = res.getDimensionPixelSize(R.dimen.mb_form_view_padding_xxs);
        target.form_padding_x_small = res.getDimensionPixelSize(R.dimen.form_padding_x_small);
        // Strings are read once, at bind time; later reads of these fields see these copies, not
        // live resource lookups.
        target.addMoneyGoalNameString = res.getString(R.string.vw_goal_add_money_goal_name_text);
        target.reviewString = res.getString(R.string.vw_goal_add_money_review);
        target.transferString = res.getString(R.string.vw_goal_transfer);
        target.fromString = res.getString(R.string.vw_from_);
        target.amountString = res.getString(R.string.vw_amount);
        target.okString = res.getString(R.string.vw_ok_);
        target.cancelString = res.getString(R.string.cancel_);
        target.dateString = res.getString(R.string.vw_date);
        target.addMoneySuccessMsgString = res.getString(R.string.vw_goal_add_money_status_success_msg);
        target.minAmountErr = res.getString(R.string.vw_err_amount_min);
        target.amountMoreAvailBalErr = res.getString(R.string.vw_err_amount_more_avail_bal);
        target.amountMoreDesignatedErr = res.getString(R.string.vw_err_amount_more_designated_bal);
        target.amountMoreThanNeeded = res.getString(R.string.vw_err_amount_more_than_needed);
        target.transferFailErr = res.getString(R.string.vw_err_transfer_fail);
        target.transferInfoDialogTitle = res.getString(R.string.vw_goal_transfer_dialog_title);
        target.readyToDesignateString = res.getString(R.string.ready_to_designate);
        // Singular and plural variants are bound as separate strings, so picking one by count is
        // left to the view that uses them.
        target.remainingCountString = res.getString(R.string.vw_goal_transfer_info_msg_second);
        target.remainingCountPluralString = res.getString(R.string.vw_goal_transfer_info_msg_second_plural);
        target.pendingCountString = res.getString(R.string.vw_goal_transfer_info_msg_second_alt);
        target.pendingCountPluralString = res.getString(R.string.vw_goal_transfer_info_msg_second_alt_plural);
        target.goalAddFailErrorString = res.getString(R.string.vw_error_goal_add_fail);
        target.requiredString = res.getString(R.string.vw_form_hint_required);
        target.otherAmountString = res.getString(R.string.vw_goal_transfer_other_amount);
        target.completeMyGoalString = res.getString(R.string.vw_goal_add_money_complete_goal_text);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the null check and all the field writes below use one
        // reference.
        SavingGoalsAddMoneyView target = this.target;
        if (target == null) {
            // A second unbind fails fast here instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are touched, so any later unbind call hits the check above.
        this.target = null;

        // Only view references are nulled; the colors, dimensions and strings set by the
        // constructor stay on the target.
        target.addMoneySavingsGoalContainer = null;
        target.addMoneyLoadingView = null;
        target.addMoneyFormView = null;
        target.addMoneyReviewView = null;
        target.addMoneyStatusView = null;
        target.transferErrorView = null;

        target.addMoneyGoalNameTextView = null;
        target.addMoneyFromAccountView = null;
        target.addMoneyAmountView = null;
        target.reviewGoalNameTextView = null;
        target.addMoneyToGoalMsg = null;
        target.transferErrMsg = null;
        target.reviewSelectedFromAcc = null;
        target.reviewSelectedToAcc = null;
        target.reviewAmount = null;
        target.reviewDate = null;
        target.statusAddMoneyMessageTextView = null;
        target.addMoneyHorizontalBtnBar = null;
        target.transferInfoTextView = null;
        target.pendingTransferInfoTextView = null;
        target.addMoneyView = null;
        target.amountErrTextView = null;
    }
}
