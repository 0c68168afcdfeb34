/*
 * Holds direct references to the views of the goal-tile transfer layout so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind searches under the root for
 * 26 ids one after another and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it casts the root to FrameLayout and builds the
 * object through the constructor. Every field is final and assigned once, so an instance never
 * changes which views it refers to.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.vwallet.ui.view.VWAccountSelectorView;

import SelvoFen.binding2.DotLoadingBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GoalTileTransferBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView amountError;

    @NonNull
    public final LinearLayout amountSelectionView;

    @NonNull
    public final AppCompatTextView transferDetailsTxt;

    @NonNull
    public final LinearLayout transferErr;

    @NonNull
    public final AppCompatTextView transferFullAmountMsg;

    @NonNull
    public final AppCompatTextView transferHeaderTxt;

    /**
     * Not a view but the binding object of a nested layout; the loading indicator's views are
     * reached through its own fields.
     */
    @NonNull
    public final DotLoadingBinding transferLoading;

    @NonNull
    public final AppCompatTextView tvErr;

    @NonNull
    public final AppCompatTextView tvGoalNameMsg;

    @NonNull
    public final HorizontalButtonBar horizontalButtonBar;

    @NonNull
    public final AppCompatTextView pendingTransferInfoText;

    @NonNull
    public final LabelWithTextView reviewAmount;

    @NonNull
    public final LabelWithTextView reviewDate;

    @NonNull
    public final VWAccountSelectorView reviewFromAccount;

    @NonNull
    public final VWAccountSelectorView reviewToAccount;

    @NonNull
    public final AppCompatTextView transferAlertInfoText1;

    @NonNull
    public final AppCompatTextView transferAlertInfoText2;

    @NonNull
    public final AppCompatTextView transferAlertInfoTextSmartAccessCard;

    @NonNull
    public final LinearLayout transferForm;

    @NonNull
    public final ExpandableLinearLayout transferFromSavingsGoalContainer;

    @NonNull
    public final AppCompatTextView transferGoalName;

    @NonNull
    public final LinearLayout transferInfoContentView;

    @NonNull
    public final TooltipTextView transferInfoText;

    @NonNull
    public final LinearLayout transferReview;

    @NonNull
    public final LinearLayout transferSuccess;

    @NonNull
    public final AccountSelectorAccordionView transferToAccount;

    /**
     * Stores each argument as passed, with no null or type check, so a caller other than bind must
     * supply views taken from this layout.
     */
    public GoalTileTransferBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView amountError,
        @NonNull LinearLayout amountSelectionView, @NonNull AppCompatTextView transferDetailsTxt,
        @NonNull LinearLayout transferErr, @NonNull AppCompatTextView transferFullAmountMsg,
        @NonNull AppCompatTextView transferHeaderTxt, @NonNull DotLoadingBinding transferLoading,
        @NonNull AppCompatTextView tvErr, @NonNull AppCompatTextView tvGoalNameMsg,
        @NonNull HorizontalButtonBar horizontalButtonBar,
        @NonNull AppCompatTextView pendingTransferInfoText, @NonNull LabelWithTextView reviewAmount,
        @NonNull LabelWithTextView reviewDate,
        @NonNull VWAccountSelectorView reviewFromAccount,
        @NonNull VWAccountSelectorView reviewToAccount, @NonNull AppCompatTextView transferAlertInfoText1,
        @NonNull AppCompatTextView transferAlertInfoText2,
        @NonNull AppCompatTextView transferAlertInfoTextSmartAccessCard,
        @NonNull LinearLayout transferForm,
        @NonNull ExpandableLinearLayout transferFromSavingsGoalContainer,
        @NonNull AppCompatTextView transferGoalName,
        @NonNull LinearLayout transferInfoContentView, @NonNull TooltipTextView transferInfoText,
        @NonNull LinearLayout transferReview, @NonNull LinearLayout transferSuccess,
        @NonNull AccountSelectorAccordionView transferToAccount) {
        this.root = root;
        this.amountError = amountError;
        this.amountSelectionView = amountSelectionView;
        this.transferDetailsTxt = transferDetailsTxt;
        this.transferErr = transferErr;
        this.transferFullAmountMsg = transferFullAmountMsg;
        this.transferHeaderTxt = transferHeaderTxt;
        this.transferLoading = transferLoading;
        this.tvErr = tvErr;
        this.tvGoalNameMsg = tvGoalNameMsg;
        this.horizontalButtonBar = horizontalButtonBar;
        this.pendingTransferInfoText = pendingTransferInfoText;
        this.reviewAmount = reviewAmount;
        this.reviewDate = reviewDate;
        this.reviewFromAccount = reviewFromAccount;
        this.reviewToAccount = reviewToAccount;
        this.transferAlertInfoText1 = transferAlertInfoText1;
        this.transferAlertInfoText2 = transferAlertInfoText2;
        this.transferAlertInfoTextSmartAccessCard = transferAlertInfoTextSmartAccessCard;
        this.transferForm = transferForm;
        this.transferFromSavingsGoalContainer = transferFromSavingsGoalContainer;
        this.transferGoalName = transferGoalName;
        this.transferInfoContentView = transferInfoContentView;
        this.transferInfoText = transferInfoText;
        this.transferReview = transferReview;
        this.transferSuccess = transferSuccess;
        this.transferToAccount = transferToAccount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received, the outermost view of the layout.
        return root;
    }

    @NonNull
    public static GoalTileTransferBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the labeled block is left
        // with this value still set, so the message after the block names exactly that view.
        int id;
        // Breaking out of this label skips the constructor call and falls through to the throw;
        // the block itself can only end in its return.
        missingId: {
            id = R.id.amount_error;
            // findChildViewById searches below rootView and returns null when no view there
            // carries the id. The result is cast to the declared type, so a view of another class
            // under this id throws ClassCastException here instead of taking the break.
            AppCompatTextView amountError = ViewBindings.findChildViewById(rootView, id);
            if (amountError == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported when several are missing:
            // only the first absent one in this sequence reaches the message. For example, if both
            // amount_selection_view and tv_err are missing, only amount_selection_view is named.
            id = R.id.amount_selection_view;
            LinearLayout amountSelectionView = ViewBindings.findChildViewById(rootView, id);
            if (amountSelectionView == null) {
                break missingId;
            }

            id = R.id.transfer_details_txt;
            AppCompatTextView transferDetailsTxt = ViewBindings.findChildViewById(rootView, id);
            if (transferDetailsTxt == null) {
                break missingId;
            }

            id = R.id.transfer_err;
            LinearLayout transferErr = ViewBindings.findChildViewById(rootView, id);
            if (transferErr == null) {
                break missingId;
            }

            id = R.id.transfer_full_amount_msg;
            AppCompatTextView transferFullAmountMsg = ViewBindings.findChildViewById(rootView, id);
            if (transferFullAmountMsg == null) {
                break missingId;
            }

            id = R.id.transfer_header_txt;
            AppCompatTextView transferHeaderTxt = ViewBindings.findChildViewById(rootView, id);
            if (transferHeaderTxt == null) {
                break missingId;
            }

            id = R.id.transfer_loading;
            // Looked up as a plain View because the field holds a binding object rather than the
            // view itself.
            View transferLoading = ViewBindings.findChildViewById(rootView, id);
            if (transferLoading == null) {
                break missingId;
            }
            // If the nested bind throws, that exception escapes before any of the later ids are
            // checked.
            DotLoadingBinding binding_transferLoading = DotLoadingBinding.bind(transferLoading);

            id = R.id.tv_err;
            AppCompatTextView tvErr = ViewBindings.findChildViewById(rootView, id);
            if (tvErr == null) {
                break missingId;
            }

            id = R.id.tv_goal_name_msg;
            AppCompatTextView tvGoalNameMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalNameMsg == null) {
                break missingId;
            }

            // From here on the ids carry a vw_ prefix that the field names drop, so searching the
            // layout by field name will not find these ids.
            id = R.id.vw_horizontal_btn_bar;
            HorizontalButtonBar horizontalButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (horizontalButtonBar == null) {
                break missingId;
            }

            id = R.id.vw_pending_transfer_info_text;
            AppCompatTextView pendingTransferInfoText = ViewBindings.findChildViewById(rootView, id);
            if (pendingTransferInfoText == null) {
                break missingId;
            }

            id = R.id.vw_review_amount;
            LabelWithTextView reviewAmount = ViewBindings.findChildViewById(rootView, id);
            if (reviewAmount == null) {
                break missingId;
            }

            id = R.id.vw_review_date;
            LabelWithTextView reviewDate = ViewBindings.findChildViewById(rootView, id);
            if (reviewDate == null) {
                break missingId;
            }

            id = R.id.vw_review_from_account;
            VWAccountSelectorView reviewFromAccount = ViewBindings.findChildViewById(rootView, id);
            if (reviewFromAccount == null) {
                break missingId;
            }

            id = R.id.vw_review_to_account;
            VWAccountSelectorView reviewToAccount = ViewBindings.findChildViewById(rootView, id);
            if (reviewToAccount == null) {
                break missingId;
            }

            // Each of the two credit-card notices and the smart-access-card notice is a separate
            // required id; a layout lacking any one of them makes bind throw.
            id = R.id.vw_transfer_alert_info_text_1_for_creditcard;
            AppCompatTextView transferAlertInfoText1 = ViewBindings.findChildViewById(rootView, id);
            if (transferAlertInfoText1 == null) {
                break missingId;
            }

            id = R.id.vw_transfer_alert_info_text_2_for_creditcard;
            AppCompatTextView transferAlertInfoText2 = ViewBindings.findChildViewById(rootView, id);
            if (transferAlertInfoText2 == null) {
                break missingId;
            }

            id = R.id.vw_transfer_alert_info_text_for_smart_access_card;
            AppCompatTextView transferAlertInfoTextSmartAccessCard = ViewBindings.findChildViewById(rootView, id);
            if (transferAlertInfoTextSmartAccessCard == null) {
                break missingId;
            }

            id = R.id.vw_transfer_form;
            LinearLayout transferForm = ViewBindings.findChildViewById(rootView, id);
            if (transferForm == null) {
                break missingId;
            }

            id = R.id.vw_transfer_from_savings_goal_container;
            ExpandableLinearLayout transferFromSavingsGoalContainer = ViewBindings.findChildViewById(rootView, id);
            if (transferFromSavingsGoalContainer == null) {
                break missingId;
            }

            id = R.id.vw_transfer_goal_name;
            AppCompatTextView transferGoalName = ViewBindings.findChildViewById(rootView, id);
            if (transferGoalName == null) {
                break missingId;
            }

            id = R.id.vw_transfer_info_content_view;
            LinearLayout transferInfoContentView = ViewBindings.findChildViewById(rootView, id);
            if (transferInfoContentView == null) {
                break missingId;
            }

            id = R.id.vw_transfer_info_text;
            TooltipTextView transferInfoText = ViewBindings.findChildViewById(rootView, id);
            if (transferInfoText == null) {
                break missingId;
            }

            id = R.id.vw_transfer_review;
            LinearLayout transferReview = ViewBindings.findChildViewById(rootView, id);
            if (transferReview == null) {
                break missingId;
            }

            id = R.id.vw_transfer_success;
            LinearLayout transferSuccess = ViewBindings.findChildViewById(rootView, id);
            if (transferSuccess == null) {
                break missingId;
            }

            id = R.id.vw_transfer_to_account;
            AccountSelectorAccordionView transferToAccount = ViewBindings.findChildViewById(rootView, id);
            if (transferToAccount == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded. The root cast happens last, so a root of
            // another type fails with ClassCastException only after every child was found.
            return new GoalTileTransferBinding((FrameLayout) rootView, amountError, amountSelectionView,
                transferDetailsTxt, transferErr, transferFullAmountMsg, transferHeaderTxt,
                binding_transferLoading, tvErr, tvGoalNameMsg, horizontalButtonBar,
                pendingTransferInfoText, reviewAmount, reviewDate, reviewFromAccount, reviewToAccount,
                transferAlertInfoText1, transferAlertInfoText2, transferAlertInfoTextSmartAccessCard,
                transferForm, transferFromSavingsGoalContainer, transferGoalName, transferInfoContentView,
                transferInfoText, transferReview, transferSuccess, transferToAccount);
        }
        // id still holds the failed lookup's value, and getResourceName turns it into the
        // package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so a caller that only catches other
        // exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GoalTileTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoalTileTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs. A given parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.vw_goal_tile_transfer_view, parent, false);
        // Attaching by hand after inflation keeps the layout root as the bound view. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
