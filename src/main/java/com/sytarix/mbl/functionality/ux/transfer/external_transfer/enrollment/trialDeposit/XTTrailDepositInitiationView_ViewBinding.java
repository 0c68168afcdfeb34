/*
 * Wires an XTTrailDepositInitiationView to its layout. The constructor looks up the card view,
 * resolves the title color and attaches a click listener that calls sendDeposits, and unbind
 * undoes the field and listener assignments. A binding can be cleared once; a second unbind
 * throws.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

import androidx.core.content.ContextCompat;

public class XTTrailDepositInitiationView_ViewBinding implements Unbinder {
    private XTTrailDepositInitiationView target;

    private View sendDepositsView;

    public XTTrailDepositInitiationView_ViewBinding(XTTrailDepositInitiationView target) {
        // Uses the view itself as the root to search, since the layout is inflated into it.
        this(target, target);
    }

    public XTTrailDepositInitiationView_ViewBinding(final XTTrailDepositInitiationView target, View source) {
        this.target = target;

        View view;
        target.transactionCardView = Utils.findRequiredViewAsType(source, R.id.transaction_card_view, "field 'transactionCardView'", TitleCardView.class);
        // findRequiredView throws if the id is absent, so the layout must contain the button.
        view = Utils.findRequiredView(source, R.id.send_deposits_button, "method 'sendDeposits'");
        sendDepositsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sendDeposits();
            }
        });

        Context context = source.getContext();
        target.titleTextColor = ContextCompat.getColor(context, R.color.pnc_grey_text);
    }

    @Override
    public void unbind() {
        XTTrailDepositInitiationView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.transactionCardView = null;

        // Removing the listener drops the button's reference back to the target view.
        sendDepositsView.setOnClickListener(null);
        sendDepositsView = null;
    }
}
