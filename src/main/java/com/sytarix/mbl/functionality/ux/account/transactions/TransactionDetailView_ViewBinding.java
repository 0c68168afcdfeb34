/*
 * Binds TransactionDetailView's annotated fields and click handlers to its inflated layout and
 * undoes them in unbind. Each view is looked up by id and cast to the field's type. Debounced
 * click listeners are attached to the deposit slip container and card view, and both forward to
 * onDepositSlipClick. Those two views are stored so unbind can remove the listeners. The two
 * string fields are read from resources once, at bind time.
 */
package com.sytarix.mbl.functionality.ux.account.transactions;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class TransactionDetailView_ViewBinding implements Unbinder {
    private TransactionDetailView target;

    /**
     * Kept only so unbind() can detach the click listeners; the card view has no matching field on
     * the target.
     */
    private View depositSlipContainerView;
    private View depositSlipCardView;

    public TransactionDetailView_ViewBinding(TransactionDetailView target) {
        // Uses the view itself as the lookup root, which matches ButterKnife.bind(this) in
        // initView.
        this(target, target);
    }

    public TransactionDetailView_ViewBinding(TransactionDetailView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and names the field
        // in the message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.account_transaction_title, "field 'titleView'", TextView.class);
        target.containerView = Utils.findRequiredViewAsType(source, R.id.account_transaction_container, "field 'containerView'", ViewGroup.class);
        target.description1View = Utils.findRequiredViewAsType(source, R.id.account_transaction_description1, "field 'description1View'", TextView.class);
        target.description2View = Utils.findRequiredViewAsType(source, R.id.account_transaction_description2, "field 'description2View'", TextView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.account_transaction_amount, "field 'amountView'", TextView.class);
        target.infoView = Utils.findRequiredViewAsType(source, R.id.account_transaction_info, "field 'infoView'", TextView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.account_transaction_status, "field 'statusView'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(source, R.id.account_transaction_date, "field 'dateView'", TextView.class);
        target.accountView = Utils.findRequiredViewAsType(source, R.id.account_transaction_account, "field 'accountView'", TextView.class);
        target.runningBalance = Utils.findRequiredViewAsType(source, R.id.account_transaction_running_balance, "field 'runningBalance'", TextView.class);
        View view;
        // Looked up untyped and cast separately, because the same view both fills a field and
        // receives the click handler.
        view = Utils.findRequiredView(source, R.id.deposit_slip_container, "field 'depositSlipContainer' and method 'onDepositSlipClick'");
        target.depositSlipContainer = Utils.castView(view, R.id.deposit_slip_container, "field 'depositSlipContainer'", ViewGroup.class);
        depositSlipContainerView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap reaches the
        // presenter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDepositSlipClick();
            }
        });
        target.depositCheckImageLabel = Utils.findRequiredViewAsType(source, R.id.deposit_check_image_label, "field 'depositCheckImageLabel'", TextView.class);
        // Only the field is bound here; TransactionDetailView attaches this button's click
        // listener itself in populate.
        target.zelleSplitButton = Utils.findRequiredViewAsType(source, R.id.zelle_split_button, "field 'zelleSplitButton'", RippleButton.class);
        // This view exists only for its click handler, so nothing on the target is assigned.
        view = Utils.findRequiredView(source, R.id.deposit_slip_card_view, "method 'onDepositSlipClick'");
        depositSlipCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDepositSlipClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.zelleSplitTransaction = res.getString(R.string.zelle_split_transaction);
        target.zelleSplitTransactionSuperscript = res.getString(R.string.zelle_split_transaction_superscript);
    }

    @Override
    public void unbind() {
        TransactionDetailView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets makes a second unbind() throw at the check
        // above.
        this.target = null;

        target.titleView = null;
        target.containerView = null;
        target.description1View = null;
        target.description2View = null;
        target.amountView = null;
        target.infoView = null;
        target.statusView = null;
        target.dateView = null;
        target.accountView = null;
        target.runningBalance = null;
        target.depositSlipContainer = null;
        target.depositCheckImageLabel = null;
        target.zelleSplitButton = null;

        // The anonymous listeners hold the target, so removing them drops that reference from the
        // views.
        depositSlipContainerView.setOnClickListener(null);
        depositSlipContainerView = null;
        depositSlipCardView.setOnClickListener(null);
        depositSlipCardView = null;
    }
}
