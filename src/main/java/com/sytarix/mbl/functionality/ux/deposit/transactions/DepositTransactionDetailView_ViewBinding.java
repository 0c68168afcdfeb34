/*
 * Finds each bound view of DepositTransactionDetailView by id in a source view hierarchy and
 * assigns it to the matching package-private field. It also attaches debouncing click listeners to
 * the two deposit-slip views, and both listeners call onDepositSlipClick. Every lookup is
 * required, so a layout that lacks one of the ids fails at bind time rather than leaving a field
 * null. unbind reverses the work: it nulls the fields, removes the listeners and marks the binding
 * as cleared.
 */
package com.sytarix.mbl.functionality.ux.deposit.transactions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;

public class DepositTransactionDetailView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means this binding has already been released.
     */
    private DepositTransactionDetailView target;

    /**
     * The clickable views are kept so unbind can detach their listeners later.
     */
    private View viewDepositSlipContainer;
    private View viewDepositSlipCardView;

    public DepositTransactionDetailView_ViewBinding(DepositTransactionDetailView target) {
        // The detail view is itself the view hierarchy holding its children, so it serves as its
        // own source.
        this(target, target);
    }

    public DepositTransactionDetailView_ViewBinding(final DepositTransactionDetailView target, View source) {
        this.target = target;

        View view;
        target.titleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.deposit_transaction_title, "field 'titleView'", TextView.class);
        target.containerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.deposit_transaction_container, "field 'containerView'", ViewGroup.class);
        target.accountNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.deposit_transaction_account_number, "field 'accountNumber'", TextView.class);
        target.amountView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.deposit_transaction_amount, "field 'amountView'", TextView.class);
        target.dateView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.deposit_transaction_date, "field 'dateView'", TooltipTextView.class);
        target.depositCheckImageLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.deposit_check_image_label, "field 'depositCheckImageLabel'", TextView.class);
        target.learnAboutPncMobileDepositToolTip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.learn_about_pnc_mobile_deposit_details_tooltip, "field 'learnAboutPncMobileDepositToolTip'", TooltipTextView.class);
        // The description string is used only in the error raised when the id is missing.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.deposit_slip_container, "method 'onDepositSlipClick'");
        viewDepositSlipContainer = view;
        // DebouncingOnClickListener swallows a repeat tap that arrives before the current click
        // has finished posting, so a double tap opens one slip action rather than two.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDepositSlipClick();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.deposit_slip_card_view, "method 'onDepositSlipClick'");
        viewDepositSlipCardView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDepositSlipClick();
            }
        });
    }

    @Override
    public void unbind() {
        DepositTransactionDetailView target = this.target;
        // Unbinding twice is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.containerView = null;
        target.accountNumber = null;
        target.amountView = null;
        target.dateView = null;
        target.depositCheckImageLabel = null;
        target.learnAboutPncMobileDepositToolTip = null;

        // Removing the listeners drops the anonymous classes' references to the target, so the
        // views no longer keep the detail view reachable.
        viewDepositSlipContainer.setOnClickListener(null);
        viewDepositSlipContainer = null;
        viewDepositSlipCardView.setOnClickListener(null);
        viewDepositSlipCardView = null;
    }
}
