/*
 * Wires the transaction group's seven bound fields to views found under a source view, and
 * attaches click handlers for the help icon and the see-all link. The one-argument constructor
 * matches ButterKnife.bind(this) in the group and uses the group itself as the source. unbind
 * reverses both steps: it nulls the fields, detaches the listeners and makes a second call fail.
 */
package com.sytarix.mbl.pncpay.ui.transactions;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTransactionViewGroup_ViewBinding implements Unbinder {
    public PncpayTransactionViewGroup target;

    /**
     * Kept so that unbind can later remove the click listeners from these same views.
     */
    public View helpIconView;
    public View seeAllView;

    @UiThread
    public PncpayTransactionViewGroup_ViewBinding(PncpayTransactionViewGroup target) {
        this(target, target);
    }

    @UiThread
    public PncpayTransactionViewGroup_ViewBinding(final PncpayTransactionViewGroup target, View source) {
        this.target = target;

        View view;
        // helpTitle is kept as a plain View, so no type cast is checked for it.
        target.helpTitle = Utils.findRequiredView(source, R.id.pncpay_transactions_title_layout, "field 'helpTitle'");
        target.title = Utils.findRequiredViewAsType(source, R.id.pncpay_transactions_history_title_view, "field 'title'", TextView.class);
        // The help icon is looked up once, cast to ImageView and given a click handler that opens
        // the info dialog. A missing view or a wrong type fails with the quoted description.
        view = Utils.findRequiredView(source, R.id.pncpay_transactions_help_icon, "field 'helpIcon' and method 'showTransactionHistoryInfoDialog'");
        target.helpIcon = Utils.castView(view, R.id.pncpay_transactions_help_icon, "field 'helpIcon'", ImageView.class);
        helpIconView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showTransactionHistoryInfoDialog();
            }
        });
        target.errorText = Utils.findRequiredViewAsType(source, R.id.pncpay_transactions_error, "field 'errorText'", TextView.class);
        target.transactionsLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_transactions_layout, "field 'transactionsLayout'", LinearLayout.class);
        target.transactionsParent = Utils.findRequiredViewAsType(source, R.id.pncpay_transactions_group, "field 'transactionsParent'", ViewGroup.class);
        // Same pattern for the see-all link, whose click calls showAllTransactions.
        view = Utils.findRequiredView(source, R.id.pncpay_transactions_see_all, "field 'seeAllTransactions' and method 'showAllTransactions'");
        target.seeAllTransactions = Utils.castView(view, R.id.pncpay_transactions_see_all, "field 'seeAllTransactions'", TextView.class);
        seeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAllTransactions();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayTransactionViewGroup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.helpTitle = null;
        target.title = null;
        target.helpIcon = null;
        target.errorText = null;
        target.transactionsLayout = null;
        target.transactionsParent = null;
        target.seeAllTransactions = null;

        // The listeners are cleared before the view references are dropped, so the views no longer
        // call back into the group.
        helpIconView.setOnClickListener(null);
        helpIconView = null;
        seeAllView.setOnClickListener(null);
        seeAllView = null;
    }
}
