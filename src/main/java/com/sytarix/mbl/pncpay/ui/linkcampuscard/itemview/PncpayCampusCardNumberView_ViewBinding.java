/*
 * Binds the two text view fields of PncpayCampusCardNumberView to views in its inflated layout and
 * clears them again on unbind. The one-argument constructor searches inside the card view itself,
 * while the two-argument form lets the search root differ from the target.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.itemview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCampusCardNumberView_ViewBinding implements Unbinder {
    public PncpayCampusCardNumberView target;

    @UiThread
    public PncpayCampusCardNumberView_ViewBinding(PncpayCampusCardNumberView target) {
        this(target, target);
    }

    @UiThread
    public PncpayCampusCardNumberView_ViewBinding(PncpayCampusCardNumberView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted field name only labels that error.
        target.cardNameText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_view_card_name, "field 'cardNameText'", TextView.class);
        target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.pncpay__card_view_card_number, "field 'cardNumberText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is read and cleared before the fields are nulled, so a second unbind finds null
        // and throws instead of clearing twice.
        PncpayCampusCardNumberView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardNameText = null;
        target.cardNumberText = null;
    }
}
