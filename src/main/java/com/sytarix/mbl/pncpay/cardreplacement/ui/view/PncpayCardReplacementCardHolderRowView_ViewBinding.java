/*
 * Fills the row view's three TextView fields from its layout and clears them on unbind.
 */
package com.sytarix.mbl.pncpay.cardreplacement.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardReplacementCardHolderRowView_ViewBinding implements Unbinder {
    public PncpayCardReplacementCardHolderRowView target;

    @UiThread
    public PncpayCardReplacementCardHolderRowView_ViewBinding(PncpayCardReplacementCardHolderRowView target) {
        // With one argument the row itself is the source view, since its layout is inflated into
        // it.
        this(target, target);
    }

    @UiThread
    public PncpayCardReplacementCardHolderRowView_ViewBinding(PncpayCardReplacementCardHolderRowView target,
                                                              View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView, so a layout
        // missing any of the three fails at bind time.
        target.cardHolderName = Utils.findRequiredViewAsType(source, R.id.pncpay_card_holder_name, "field 'cardHolderName'", TextView.class);
        target.userType = Utils.findRequiredViewAsType(source, R.id.pncpay_card_user_type, "field 'userType'", TextView.class);
        target.last4Digits = Utils.findRequiredViewAsType(source, R.id.pncpay_card_last_four, "field 'last4Digits'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayCardReplacementCardHolderRowView target = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardHolderName = null;
        target.userType = null;
        target.last4Digits = null;
    }
}
