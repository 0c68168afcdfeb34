/*
 * Binds the dispute page controller to its layout. The constructor fills the two labeled views and
 * the header from the source view, routes the contact button's clicks to
 * onBillCheckContactHelpClick, and reads the help prefix and dispute reason code strings from
 * resources. unbind clears what the constructor set, and can be called only once.
 */
package com.sytarix.mbl.pncpay.ui.dispute;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;

public class PncpayOnyxDisputeTransactionController_ViewBinding implements Unbinder {
    public PncpayOnyxDisputeTransactionController target;

    /**
     * Only the contact button view is kept, because it is the only one with a listener to remove;
     * the controller itself holds no field for this button.
     */
    public View contactHelpButtonView;

    @UiThread
    public PncpayOnyxDisputeTransactionController_ViewBinding(PncpayOnyxDisputeTransactionController target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has a different type,
        // and names the field in the error.
        target.onyxAccountView = Utils.findRequiredViewAsType(source, R.id.pncpay_onyx_accountView, "field 'onyxAccountView'", LabeledTextView.class
                                                                                                                                );
        target.onyxReasonView = Utils.findRequiredViewAsType(source, R.id.pncpay_onyx_reasonLabelView, "field 'onyxReasonView'", LabeledTextView.class
                                                                                                                                );
        target.onyxCardHeader = Utils.findRequiredViewAsType(source, R.id.pncpay_onyx_card_dispute_transaction_header, "field 'onyxCardHeader'", TextView.class
                                                                                                                                );
        view = Utils.findRequiredView(source, R.id.pncpay_onyx_card_dispute_transaction_button, "method 'onBillCheckContactHelpClick'"
                                                                                                                                );
        contactHelpButtonView = view;
        // Debounced, so a quick second tap does not open the dialer twice or log the analytics
        // action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBillCheckContactHelpClick();
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();
        // Both strings are fixed at bind time; the reason code is what the controller compares
        // against to choose between the dispute and due date variants.
        target.disputeTransactionNumberPrefix = resources.getString(R.string.vw_pnc_help_prefix);
        target.reasonCodeDispute = resources.getString(R.string.pncpay_dispute_reason_code);

    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayOnyxDisputeTransactionController target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.onyxAccountView = null;
        target.onyxReasonView = null;
        target.onyxCardHeader = null;

        // Removing the listener drops the button's reference back to the controller through the
        // click callback.
        contactHelpButtonView.setOnClickListener(null);
        contactHelpButtonView = null;

    }
}
