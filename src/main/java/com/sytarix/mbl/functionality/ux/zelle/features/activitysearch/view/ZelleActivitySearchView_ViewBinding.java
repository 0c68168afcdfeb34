/*
 * Binds a ZelleActivitySearchView to its inflated layout. The constructor looks up each required
 * child by resource id, casts it to its field type and stores it on the target. It also hooks the
 * two clear-date buttons to the target's onClearFromDate and onClearToDate handlers and copies
 * colors and strings from resources into the target. unbind reverses the view part: it nulls each
 * view field and detaches both click listeners, and it throws if called a second time.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activitysearch.view;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

/**
 * ButterKnife finds this class by the target's class name plus the _ViewBinding suffix and calls
 * the (target, View) constructor by reflection, so the name and the constructor's signature must
 * stay as they are.
 */
public class ZelleActivitySearchView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null as the sign that it
     * already ran.
     */
    public ZelleActivitySearchView target;
    /**
     * Held by the binding itself, because unbind nulls the target's clearFromDate field before it
     * detaches this listener.
     */
    public View clearFromDateView;
    public View clearToDateView;

    @Keep
    public ZelleActivitySearchView_ViewBinding(final ZelleActivitySearchView zelleActivitySearchView, View view) {
        this.target = zelleActivitySearchView;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing from the tree or the child has another type. A layout change that drops or
        // retypes one of these ids therefore fails here at bind time rather than later as a null
        // field.
        zelleActivitySearchView.contactFnmCard = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_contact_fnm_card_view, "field 'contactFnmCard'", CardView.class);
        zelleActivitySearchView.contactFirstNameText = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_contact_fnm, "field 'contactFirstNameText'", EditText.class);
        zelleActivitySearchView.contactLnmCard = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_contact_lnm_card_view, "field 'contactLnmCard'", CardView.class);
        zelleActivitySearchView.contactLastNameText = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_contact_lnm, "field 'contactLastNameText'", EditText.class);
        zelleActivitySearchView.activityStatusSent = Utils.findRequiredViewAsType(view, R.id.sent_status_switch, "field 'activityStatusSent'", Switch.class);
        zelleActivitySearchView.activityStatusReceived = Utils.findRequiredViewAsType(view, R.id.received_status_switch, "field 'activityStatusReceived'", Switch.class);
        zelleActivitySearchView.fromDateSelector = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_from_date_selector, "field 'fromDateSelector'", TextView.class);
        // Looked up untyped first so that the same View object can be cast into the ImageView
        // field and also carry the click listener; the description names both the field and the
        // handler for the error message.
        View clearFromDateButton = Utils.findRequiredView(view, R.id.clear_from_date, "field 'clearFromDate' and method 'onClearFromDate'");
        zelleActivitySearchView.clearFromDate = Utils.castView(clearFromDateButton, R.id.clear_from_date, "field 'clearFromDate'", ImageView.class);
        this.clearFromDateView = clearFromDateButton;
        // DebouncingOnClickListener ignores clicks on any debouncing listener until a runnable it
        // posts to the main thread re-enables them, so a fast double tap runs onClearFromDate
        // once.
        clearFromDateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                zelleActivitySearchView.onClearFromDate();
            }
        });
        // Kept as a plain View with no cast, so any widget type at this id is accepted.
        zelleActivitySearchView.fromDateErrorHighlight = Utils.findRequiredView(view, R.id.from_date_error_highlight, "field 'fromDateErrorHighlight'");
        zelleActivitySearchView.toDateSelector = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_to_date_selector, "field 'toDateSelector'", TextView.class);
        View clearToDateButton = Utils.findRequiredView(view, R.id.clear_to_date, "field 'clearToDate' and method 'onClearToDate'");
        zelleActivitySearchView.clearToDate = Utils.castView(clearToDateButton, R.id.clear_to_date, "field 'clearToDate'", ImageView.class);
        this.clearToDateView = clearToDateButton;
        // Uses the same shared debounce as the from-date button, so tapping the from-date button
        // and then this one within a single main-thread pass drops the second tap.
        clearToDateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                zelleActivitySearchView.onClearToDate();
            }
        });
        zelleActivitySearchView.amountTooltipTextView = Utils.findRequiredViewAsType(view, R.id.activity_search_amount_range, "field 'amountTooltipTextView'", TooltipTextView.class);
        zelleActivitySearchView.minAmountCard = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_min_amount_selector_card_view, "field 'minAmountCard'", CardView.class);
        zelleActivitySearchView.minAmount = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_min_amount, "field 'minAmount'", AmountEditText.class);
        zelleActivitySearchView.amountError = Utils.findRequiredViewAsType(view, R.id.amountError, "field 'amountError'", InlineErrorView.class);
        zelleActivitySearchView.minAmountErrorHighlight = Utils.findRequiredView(view, R.id.min_amount_error_highlight, "field 'minAmountErrorHighlight'");
        zelleActivitySearchView.maxAmountCard = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_max_amount_selector_card_view, "field 'maxAmountCard'", CardView.class);
        zelleActivitySearchView.maxAmount = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_max_amount, "field 'maxAmount'", AmountEditText.class);
        zelleActivitySearchView.maxAmountErrorHighlight = Utils.findRequiredView(view, R.id.max_amount_error_highlight, "field 'maxAmountErrorHighlight'");
        zelleActivitySearchView.memoCard = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_memo_card_view, "field 'memoCard'", CardView.class);
        zelleActivitySearchView.memoText = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_memo, "field 'memoText'", EditText.class);
        zelleActivitySearchView.searchButton = Utils.findRequiredViewAsType(view, R.id.search_activity_continue, "field 'searchButton'", RippleButton.class);
        // Colors and strings are resolved through the root view's context, so the theme and
        // configuration at bind time decide their values.
        Context context = view.getContext();
        Resources resources = context.getResources();
        // ContextCompat.getColor returns a resolved color int, so these fields hold plain values
        // with no link to the view tree, and unbind leaves them set.
        zelleActivitySearchView.textColor = ContextCompat.getColor(context, R.color.pnc_grey_text);
        zelleActivitySearchView.errorTextColor = ContextCompat.getColor(context, R.color.pnc_red_text);
        zelleActivitySearchView.errorBackgroundColor = ContextCompat.getColor(context, R.color.pnc_red_light);
        zelleActivitySearchView.dateLabelHint = resources.getString(R.string.zelle_activity_search_label_date_hint);
        zelleActivitySearchView.requiredHintLabel = resources.getString(R.string.search_transaction_required);
        zelleActivitySearchView.datePickerTitle = resources.getString(R.string.search_transaction_date_picker_title);
        zelleActivitySearchView.toDatePickerInstruction = resources.getString(R.string.search_transaction_date_picker_instruction_to);
        zelleActivitySearchView.fromDatePickerInstruction = resources.getString(R.string.search_transaction_date_picker_instruction_from);
        zelleActivitySearchView.minAmountGreaterThanMaxErrorMessage = resources.getString(R.string.zelle_activity_search_amount_min_greater_than_max_error);
    }

    /**
     * Clears the same view fields the constructor filled, but not the color and string values.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ZelleActivitySearchView zelleActivitySearchView = this.target;
        // A null target means unbind already ran, which leads to the IllegalStateException at the
        // end.
        if (zelleActivitySearchView != null) {
            // Cleared before the fields, so a failure partway still leaves the binding marked as
            // unbound.
            this.target = null;
            zelleActivitySearchView.contactFnmCard = null;
            zelleActivitySearchView.contactFirstNameText = null;
            zelleActivitySearchView.contactLnmCard = null;
            zelleActivitySearchView.contactLastNameText = null;
            zelleActivitySearchView.activityStatusSent = null;
            zelleActivitySearchView.activityStatusReceived = null;
            zelleActivitySearchView.fromDateSelector = null;
            zelleActivitySearchView.clearFromDate = null;
            zelleActivitySearchView.fromDateErrorHighlight = null;
            zelleActivitySearchView.toDateSelector = null;
            zelleActivitySearchView.clearToDate = null;
            zelleActivitySearchView.amountTooltipTextView = null;
            zelleActivitySearchView.minAmountCard = null;
            zelleActivitySearchView.minAmount = null;
            zelleActivitySearchView.amountError = null;
            zelleActivitySearchView.minAmountErrorHighlight = null;
            zelleActivitySearchView.maxAmountCard = null;
            zelleActivitySearchView.maxAmount = null;
            zelleActivitySearchView.maxAmountErrorHighlight = null;
            zelleActivitySearchView.memoCard = null;
            zelleActivitySearchView.memoText = null;
            zelleActivitySearchView.searchButton = null;
            // Listeners are removed through the binding's own references because the target's
            // clearFromDate and clearToDate were nulled above; afterwards the buttons no longer
            // call back into the target.
            this.clearFromDateView.setOnClickListener(null);
            this.clearFromDateView = null;
            this.clearToDateView.setOnClickListener(null);
            this.clearToDateView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
