/*
 * Wires a SavingGoalsTransferView to its layout and resources in one pass, and later undoes the
 * view part. The two-argument constructor looks up each required child view by id under the source
 * view and writes it straight into the target's fields. It then reads two colors, three pixel
 * sizes and a set of strings from the source view's context into further target fields. The
 * one-argument form uses the target itself as the lookup root. unbind may be called only once; it
 * drops the target reference and the view fields but leaves the color, size and string values in
 * place.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer;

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

public class SavingGoalsTransferView_ViewBinding implements Unbinder {
    /**
     * Holds the target only between construction and unbind; a null value marks the bindings as
     * already cleared.
     */
    private SavingGoalsTransferView target;

    /**
     * Passing the target as both arguments makes its own view tree the search root, so its
     * children must already be inflated when this runs.
     */
    public SavingGoalsTransferView_ViewBinding(SavingGoalsTransferView target) {
        this(target, target);
    }

    /**
     * Assigns every field eagerly. Because each lookup is required, a layout missing any of these
     * ids, or holding a view of another type, stops construction with an exception whose message
     * names the field. Fields assigned before the failing lookup stay set.
     */
    public SavingGoalsTransferView_ViewBinding(SavingGoalsTransferView target, View source) {
        this.target = target;

        target.transferSavingsGoalContainer = Utils.findRequiredViewAsType(source, R.id.vw_transfer_from_savings_goal_container, "field 'transferSavingsGoalContainer'", ExpandableLinearLayout.class);
        // This is the one lookup kept as a plain View, so no cast or type check is applied to the
        // loading view.
        target.transferLoadingView = Utils.findRequiredView(source, R.id.transfer_loading, "field 'transferLoadingView'");
        target.transferFormView = Utils.findRequiredViewAsType(source, R.id.vw_transfer_form, "field 'transferFormView'", LinearLayout.class);
        target.transferReviewView = Utils.findRequiredViewAsType(source, R.id.vw_transfer_review, "field 'transferReviewView'", LinearLayout.class);
        target.transferStatus = Utils.findRequiredViewAsType(source, R.id.vw_transfer_success, "field 'transferStatus'", LinearLayout.class);
        target.transferError = Utils.findRequiredViewAsType(source, R.id.transfer_err, "field 'transferError'", LinearLayout.class);
        target.transferGoalNameTextView = Utils.findRequiredViewAsType(source, R.id.vw_transfer_goal_name, "field 'transferGoalNameTextView'", TextView.class);
        target.transferHeaderTxt = Utils.findRequiredViewAsType(source, R.id.transfer_header_txt, "field 'transferHeaderTxt'", TextView.class);
        target.transferDetailsTxt = Utils.findRequiredViewAsType(source, R.id.transfer_details_txt, "field 'transferDetailsTxt'", TextView.class);
        target.transferFullAmountMsg = Utils.findRequiredViewAsType(source, R.id.transfer_full_amount_msg, "field 'transferFullAmountMsg'", TextView.class);
        target.transferErrorTextView = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'transferErrorTextView'", TextView.class);
        target.transferFromGoalTextView = Utils.findRequiredViewAsType(source, R.id.tv_goal_name_msg, "field 'transferFromGoalTextView'", TextView.class);
        target.amountErrTextView = Utils.findRequiredViewAsType(source, R.id.amount_error, "field 'amountErrTextView'", TextView.class);
        // This field expects the custom TooltipTextView rather than a plain TextView, so the
        // layout element with this id must be that class or a subclass.
        target.transferInfoTextView = Utils.findRequiredViewAsType(source, R.id.vw_transfer_info_text, "field 'transferInfoTextView'", TooltipTextView.class);
        target.pendingTransferInfoTextView = Utils.findRequiredViewAsType(source, R.id.vw_pending_transfer_info_text, "field 'pendingTransferInfoTextView'", TextView.class);
        target.transferInfoText1CreditCard = Utils.findRequiredViewAsType(source, R.id.vw_transfer_alert_info_text_1_for_creditcard, "field 'transferInfoText1CreditCard'", TextView.class);
        target.transferInfoText2CreditCard = Utils.findRequiredViewAsType(source, R.id.vw_transfer_alert_info_text_2_for_creditcard, "field 'transferInfoText2CreditCard'", TextView.class);
        target.transferInfoTextSmartAccessCard = Utils.findRequiredViewAsType(source, R.id.vw_transfer_alert_info_text_for_smart_access_card, "field 'transferInfoTextSmartAccessCard'", TextView.class);
        target.transferInfoContentLayout = Utils.findRequiredViewAsType(source, R.id.vw_transfer_info_content_view, "field 'transferInfoContentLayout'", LinearLayout.class);
        target.transferToAccountListView = Utils.findRequiredViewAsType(source, R.id.vw_transfer_to_account, "field 'transferToAccountListView'", AccountSelectorAccordionView.class);
        target.transferAmountEnterView = Utils.findRequiredViewAsType(source, R.id.amount_selection_view, "field 'transferAmountEnterView'", LinearLayout.class);
        target.reviewTransferFromAccount = Utils.findRequiredViewAsType(source, R.id.vw_review_from_account, "field 'reviewTransferFromAccount'", LabelWithTextView.class);
        target.reviewTransferToAccount = Utils.findRequiredViewAsType(source, R.id.vw_review_to_account, "field 'reviewTransferToAccount'", LabelWithTextView.class);
        target.reviewTransferAmount = Utils.findRequiredViewAsType(source, R.id.vw_review_amount, "field 'reviewTransferAmount'", LabelWithTextView.class);
        target.reviewTransferDate = Utils.findRequiredViewAsType(source, R.id.vw_review_date, "field 'reviewTransferDate'", LabelWithTextView.class);
        target.transferHorizontalBtnBar = Utils.findRequiredViewAsType(source, R.id.vw_horizontal_btn_bar, "field 'transferHorizontalBtnBar'", HorizontalButtonBar.class);

        // Colors, sizes and strings are resolved from the source view's context rather than the
        // target's, which matters only when the two differ in the two-argument form.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.addMoneyAnimationCircleColor = ContextCompat.getColor(context, R.color.pncBlueBase);
        target.pncGreyBg = ContextCompat.getColor(context, R.color.pnc_grey_background);

        // getDimensionPixelSize turns each dimension into a whole pixel count for the current
        // screen density, so these fields hold ready-to-use pixels, not dimension units.
        target.form_vertical_padding_xxs = res.getDimensionPixelSize(R.dimen.mb_form_view_padding_xxs);
        target.form_padding_x_small = res.getDimensionPixelSize(R.dimen.form_padding_x_small);
        target.iconSizePx = res.getDimensionPixelSize(R.dimen.full_page_loading_icon_size);

        // Strings are read once here as plain text, so a locale or resource change after binding
        // is not reflected in these fields.
        target.transferGoalNameString = res.getString(R.string.vw_goal_transfer_goal_name_text);
        target.requiredString = res.getString(R.string.vw_form_hint_required);
        target.transferString = res.getString(R.string.vw_goal_transfer);
        target.reviewString = res.getString(R.string.vw_goal_add_money_review);
        target.fullSavedAmountString = res.getString(R.string.vw_goal_transfer_full_saved_amount);
        target.otherAmountString = res.getString(R.string.vw_goal_transfer_other_amount);
        target.fromString = res.getString(R.string.vw_from_);
        target.toString = res.getString(R.string.vw_to_);
        target.amountString = res.getString(R.string.vw_amount);
        target.okString = res.getString(R.string.vw_ok_);
        target.keepString = res.getString(R.string.vw_keep);
        target.removeString = res.getString(R.string.vw_remove);
        target.cancelString = res.getString(R.string.vw_cancel);
        target.dateString = res.getString(R.string.vw_date);

        target.transferInfoDialogTitle = res.getString(R.string.vw_goal_transfer_dialog_title);
        target.transferInfoDialogTxt = res.getString(R.string.vw_goal_transfer_limit_info);
        target.goalSavedConfirmationMessage = res.getString(R.string.vw_keep_goal_confirmation_text);
        target.closeString = res.getString(R.string.vw_close);
        target.transferDetailsString = res.getString(R.string.transfer_details_txt);
        target.transferAnimationDateFormat = res.getString(R.string.vw_savings_goals_output_date_format);
        target.noSavedAmountErrString = res.getString(R.string.vw_err_transfer_no_saved_amount);
        target.transferFailedError = res.getString(R.string.vw_err_transfer_fail);
        target.amountMinError = res.getString(R.string.vw_err_amount_min);
        target.amountMoreThanDesignatedError = res.getString(R.string.vw_err_amount_more_designated);
        target.deleteGoalServiceFailureString = res.getString(R.string.vw_delete_goal_service_failure_text);
        target.transferSuccessHeader = res.getString(R.string.transfer_success_txt);
        target.goalSavedHeader = res.getString(R.string.vw_keep_goal_confirmation_header_text);
        target.remainingCountString = res.getString(R.string.vw_goal_transfer_info_msg_second);
        target.remainingCountPluralString = res.getString(R.string.vw_goal_transfer_info_msg_second_plural);
        target.pendingCountString = res.getString(R.string.vw_goal_transfer_info_msg_second_alt);
        target.pendingCountPluralString = res.getString(R.string.vw_goal_transfer_info_msg_second_alt_plural);

        // The three transfer-failure messages are kept apart so the target can choose between an
        // update failure, a failure whose reversal succeeded and one whose reversal failed.
        target.goalTransferGoalUpdateErrorMsgString = res.getString(R.string.vw_goal_transfer_goal_update_fail_msg);
        target.goalTransferErrorReversalSuccessErrorMsgString = res.getString(R.string.vw_goal_transfer_transfer_fail_reversal_success_msg);
        target.goalTransferErrorReversalFailErrorMsgString = res.getString(R.string.vw_goal_transfer_transfer_fail_reversal_fail_msg);
    }

    /**
     * Only the view references are nulled so the detached view tree can be released; the resource
     * values copied at construction remain readable on the target afterwards.
     */
    @Override
    public void unbind() {
        SavingGoalsTransferView target = this.target;
        // A second call fails here instead of quietly succeeding, because the first call already
        // cleared the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so the cleared state is recorded even though the
        // local copy is still used below.
        this.target = null;

        target.transferSavingsGoalContainer = null;
        target.transferLoadingView = null;
        target.transferFormView = null;
        target.transferReviewView = null;
        target.transferStatus = null;
        target.transferError = null;
        target.transferGoalNameTextView = null;
        target.transferHeaderTxt = null;
        target.transferDetailsTxt = null;
        target.transferFullAmountMsg = null;
        target.transferErrorTextView = null;
        target.transferFromGoalTextView = null;
        target.amountErrTextView = null;
        target.transferInfoTextView = null;
        target.pendingTransferInfoTextView = null;
        target.transferInfoText1CreditCard = null;
        target.transferInfoText2CreditCard = null;
        target.transferInfoTextSmartAccessCard = null;
        target.transferInfoContentLayout = null;
        target.transferToAccountListView = null;
        target.transferAmountEnterView = null;
        target.reviewTransferFromAccount = null;
        target.reviewTransferToAccount = null;
        target.reviewTransferAmount = null;
        target.reviewTransferDate = null;
        target.transferHorizontalBtnBar = null;
    }
}
