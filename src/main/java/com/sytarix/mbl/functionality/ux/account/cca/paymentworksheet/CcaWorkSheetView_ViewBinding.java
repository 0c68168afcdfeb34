/*
 * Connects a CcaWorkSheetView to the widgets in its layout and copies in the colour and strings it
 * needs from resources. The constructor looks up each required view by id and stores it in the
 * matching field of the target. Three of the date views also get click listeners that forward to
 * the target's date handlers. Those three views are also kept in this object, so unbind can detach
 * their listeners after the target's fields are cleared. Binding has to happen before the target
 * uses its fields, and unbind may be called only once afterwards.
 */
package com.sytarix.mbl.functionality.ux.account.cca.paymentworksheet;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;

public class CcaWorkSheetView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here marks the binding as already
     * released, which unbind checks.
     */
    private CcaWorkSheetView target;

    /**
     * Holds the payment date view apart from the target's field, so unbind can still remove its
     * click listener after that field is set to null.
     */
    private View paymentDateTarget;

    /**
     * Same role as paymentDateTarget, for the start date view.
     */
    private View paymentStartDateTarget;

    /**
     * Same role as paymentDateTarget, for the end date view.
     */
    private View paymentEndDateTarget;

    /**
     * Uses the target itself as the root to search, since a CcaWorkSheetView is accepted where a
     * View is expected, so its own child views are looked up.
     */
    public CcaWorkSheetView_ViewBinding(CcaWorkSheetView target) {
        this(target, target);
    }

    public CcaWorkSheetView_ViewBinding(final CcaWorkSheetView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the quoted field if the id is absent under source
        // or the view has a different type, so a layout mismatch shows up here instead of as a
        // later null.
        target.fromAccountView = Utils.findRequiredViewAsType(source, R.id.from_account_selection_button, "field 'fromAccountView'", com.sytarix.mbl.framework.ux.components.ItemSelector.AccountSelectorAccordionView.class);
        target.toAccountView = Utils.findRequiredViewAsType(source, R.id.account_to_selection_button, "field 'toAccountView'", com.sytarix.mbl.framework.ux.components.ItemSelector.AccountSelectorAccordionView.class);
        target.paymentScheduleTypeView = Utils.findRequiredViewAsType(source, R.id.payment_type_selection_button, "field 'paymentScheduleTypeView'", com.sytarix.mbl.framework.ux.components.selector.accordion.AccordionSelectorView.class);
        target.frequencySelectorView = Utils.findRequiredViewAsType(source, R.id.recurring_payment_frequency_selection_button, "field 'frequencySelectorView'", com.sytarix.mbl.framework.ux.components.selector.accordion.AccordionSelectorView.class);
        // Found as a plain View first and cast separately, because the same view is needed both
        // for the typed field and for attaching the click listener below.
        view = Utils.findRequiredView(source, R.id.payment_date, "field 'paymentDateView' and method 'onPaymentDateClicked'");
        target.paymentDateView = Utils.castView(view, R.id.payment_date, "field 'paymentDateView'", com.sytarix.mbl.framework.ux.components.LabeledTextView.class);
        paymentDateTarget = view;
        // The debouncing listener drops further clicks that arrive before the first one has been
        // handled, so a rapid double tap calls onPaymentDateClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPaymentDateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_start_date, "field 'paymentStartDateView' and method 'onStartDateClicked'");
        target.paymentStartDateView = Utils.castView(view, R.id.payment_start_date, "field 'paymentStartDateView'", com.sytarix.mbl.framework.ux.components.LabeledTextView.class);
        paymentStartDateTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartDateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_end_date, "field 'paymentEndDateView' and method 'onEndDateClicked'");
        target.paymentEndDateView = Utils.castView(view, R.id.payment_end_date, "field 'paymentEndDateView'", com.sytarix.mbl.framework.ux.components.LabeledTextView.class);
        paymentEndDateTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEndDateClicked();
            }
        });
        // No listeners are attached to the remaining views here.
        target.paymentDueDateView = Utils.findRequiredViewAsType(source, R.id.payment_due_date, "field 'paymentDueDateView'", com.sytarix.mbl.framework.ux.components.LabeledTextView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_selection_button, "field 'amountView'", com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorAccordionView.class);
        target.amountErrorView = Utils.findRequiredViewAsType(source, R.id.amount_error_view, "field 'amountErrorView'", InlineErrorView.class);
        target.reviewButton = Utils.findRequiredViewAsType(source, R.id.review_btn, "field 'reviewButton'", Button.class);

        // The colour and strings are read once, from the context of source, so they reflect the
        // configuration at bind time and are not refreshed later.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat resolves the colour the same way across platform versions.
        target.pncBlackTextColor = ContextCompat.getColor(context, R.color.pnc_black_text);
        target.oneTimeOnly = res.getString(R.string.onetime_only);
        target.recurringPayment = res.getString(R.string.recurring_payment);
        target.minimumPaymentString = res.getString(R.string.minimum_payment_option);
        target.statementBalanceString = res.getString(R.string.statement_balance_option);
        target.currentBalanceString = res.getString(R.string.current_balance_option);
        target.otherAmountString = res.getString(R.string.other_option);
        target.semicolonString = res.getString(R.string.middle_semi_colon);
        target.weekly = res.getString(R.string.weekly);
        target.everyTwoWeeks = res.getString(R.string.every_two_weeks);
        target.monthly = res.getString(R.string.monthly);
        target.everyTwoMonths = res.getString(R.string.every_two_months);
        target.everyThreeMonths = res.getString(R.string.every_three_months);
        target.everySixMonths = res.getString(R.string.every_six_months);
        target.annually = res.getString(R.string.annually);
    }

    /**
     * Clears the view references held by the target; a second call throws IllegalStateException
     * because target is already null.
     */
    @Override
    public void unbind() {
        CcaWorkSheetView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The colour and strings from resources stay on the target; only view fields and listeners
        // are cleared.
        target.fromAccountView = null;
        target.toAccountView = null;
        target.paymentScheduleTypeView = null;
        target.frequencySelectorView = null;
        target.paymentDateView = null;
        target.paymentStartDateView = null;
        target.paymentEndDateView = null;
        target.paymentDueDateView = null;
        target.amountView = null;
        target.amountErrorView = null;
        target.reviewButton = null;

        // Listeners are removed through the saved views, since the target's fields were just set
        // to null.
        paymentDateTarget.setOnClickListener(null);
        paymentDateTarget = null;
        paymentStartDateTarget.setOnClickListener(null);
        paymentStartDateTarget = null;
        paymentEndDateTarget.setOnClickListener(null);
        paymentEndDateTarget = null;
    }
}
