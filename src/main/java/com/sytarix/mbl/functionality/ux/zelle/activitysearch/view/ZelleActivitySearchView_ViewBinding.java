/*
 * Connects the search view to its inflated layout: the constructor looks up each required widget
 * by id and assigns it to the matching view field, reads the colour and string resources into
 * their fields, and attaches click listeners to the two clear-date icons that call the view's
 * clear handlers. unbind undoes the widget and listener parts and may run only once per binding.
 * The constructor must finish before the view touches any bound field, and no widget field is
 * usable after unbind.
 */
package com.sytarix.mbl.functionality.ux.zelle.activitysearch.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;

public class ZelleActivitySearchView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    private ZelleActivitySearchView target;

    /**
     * Kept only so that unbind can remove the listeners set on the clear icons.
     */
    private View clearToDateView;
    private View clearFromDateView;

    /**
     * view is the layout root given to ButterKnife.bind; each findRequired call throws if the id
     * is missing or the widget has the wrong type, and the quoted description names the field in
     * that error.
     */
    public ZelleActivitySearchView_ViewBinding(final ZelleActivitySearchView target, View view) {
        this.target = target;

        target.contactFnmCard = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_contact_fnm_card_view, "field 'contactFnmCard'", CardView.class);
        target.contactFirstNameText = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_contact_fnm, "field 'contactFirstNameText'", EditText.class);
        target.contactLnmCard = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_contact_lnm_card_view, "field 'contactLnmCard'", CardView.class);
        target.contactLastNameText = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_contact_lnm, "field 'contactLastNameText'", EditText.class);
        target.activityStatusSent = Utils.findRequiredViewAsType(view, R.id.sent_status_switch, "field 'activityStatusSent'", Switch.class);
        target.activityStatusReceived = Utils.findRequiredViewAsType(view, R.id.received_status_switch, "field 'activityStatusReceived'", Switch.class);
        target.fromDateSelector = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_from_date_selector, "field 'fromDateSelector'", TextView.class);
        // The icon is first found as a plain View, so one reference can both carry the click
        // listener and be cast to ImageView for the field.
        clearFromDateView = Utils.findRequiredView(view, R.id.clear_from_date, "field 'clearFromDate' and method 'onClearFromDate'");
        target.clearFromDate = Utils.castView(clearFromDateView, R.id.clear_from_date, "field 'clearFromDate'", ImageView.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onClearFromDate once.
        clearFromDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onClearFromDate();
            }
        });
        // Error highlights are plain Views with no cast, since only their visibility is changed.
        target.fromDateErrorHighlight = Utils.findRequiredView(view, R.id.from_date_error_highlight, "field 'fromDateErrorHighlight'");
        target.toDateSelector = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_to_date_selector, "field 'toDateSelector'", TextView.class);
        clearToDateView = Utils.findRequiredView(view, R.id.clear_to_date, "field 'clearToDate' and method 'onClearToDate'");
        target.clearToDate = Utils.castView(clearToDateView, R.id.clear_to_date, "field 'clearToDate'", ImageView.class);
        clearToDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onClearToDate();
            }
        });
        target.amountTooltipTextView = Utils.findRequiredViewAsType(view, R.id.activity_search_amount_range, "field 'amountTooltipTextView'", TooltipTextView.class);
        target.minAmountCard = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_min_amount_selector_card_view, "field 'minAmountCard'", CardView.class);
        target.minAmount = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_min_amount, "field 'minAmount'", AmountEditText.class);
        target.amountError = Utils.findRequiredViewAsType(view, R.id.amountError, "field 'amountError'", InlineErrorView.class);
        target.minAmountErrorHighlight = Utils.findRequiredView(view, R.id.min_amount_error_highlight, "field 'minAmountErrorHighlight'");
        target.maxAmountCard = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_max_amount_selector_card_view, "field 'maxAmountCard'", CardView.class);
        target.maxAmount = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_max_amount, "field 'maxAmount'", AmountEditText.class);
        target.maxAmountErrorHighlight = Utils.findRequiredView(view, R.id.max_amount_error_highlight, "field 'maxAmountErrorHighlight'");
        target.memoCard = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_memo_card_view, "field 'memoCard'", CardView.class);
        target.memoText = Utils.findRequiredViewAsType(view, R.id.activity_search_criteria_memo, "field 'memoText'", EditText.class);
        target.searchButton = Utils.findRequiredViewAsType(view, R.id.search_activity_continue, "field 'searchButton'", RippleButton.class);

        // Colours are read through ContextCompat against the view's own context, and strings come
        // straight from its Resources.
        Context context = view.getContext();
        Resources res = context.getResources();
        target.textColor = ContextCompat.getColor(context, R.color.pnc_grey_text);
        target.errorTextColor = ContextCompat.getColor(context, R.color.pnc_red_text);
        target.errorBackgroundColor = ContextCompat.getColor(context, R.color.pnc_red_light);
        target.dateLabelHint = res.getString(R.string.zelle_activity_search_label_date_hint);
        target.requiredHintLabel = res.getString(R.string.search_transaction_required);
        target.datePickerTitle = res.getString(R.string.search_transaction_date_picker_title);
        target.toDatePickerInstruction = res.getString(R.string.search_transaction_date_picker_instruction_to);
        target.fromDatePickerInstruction = res.getString(R.string.search_transaction_date_picker_instruction_from);
        target.minAmountGreaterThanMaxErrorMessage = res.getString(R.string.zelle_activity_search_amount_min_greater_than_max_error);
    }

    /**
     * this.target is set to null before anything else, so a second call throws instead of clearing
     * twice; colour and string fields are left as they are.
     */
    @Override
    public void unbind() {
        ZelleActivitySearchView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactFnmCard = null;
        target.contactFirstNameText = null;
        target.contactLnmCard = null;
        target.contactLastNameText = null;
        target.activityStatusSent = null;
        target.activityStatusReceived = null;
        target.fromDateSelector = null;
        target.clearFromDate = null;
        target.fromDateErrorHighlight = null;
        target.toDateSelector = null;
        target.clearToDate = null;
        target.amountTooltipTextView = null;
        target.minAmountCard = null;
        target.minAmount = null;
        target.amountError = null;
        target.minAmountErrorHighlight = null;
        target.maxAmountCard = null;
        target.maxAmount = null;
        target.maxAmountErrorHighlight = null;
        target.memoCard = null;
        target.memoText = null;
        target.searchButton = null;

        // Removing the listeners drops the anonymous classes that hold the target, so the clear
        // icons no longer reach the view.
        clearFromDateView.setOnClickListener(null);
        clearFromDateView = null;
        clearToDateView.setOnClickListener(null);
        clearToDateView = null;

    }

}
