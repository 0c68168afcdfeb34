/*
 * Binds the list container of the users view from its layout and clears it on unbind.
 */
package com.sytarix.mbl.pncpay.cardreplacement.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardReplacementUsersView_ViewBinding implements Unbinder {
    public PncpayCardReplacementUsersView target;

    @UiThread
    public PncpayCardReplacementUsersView_ViewBinding(PncpayCardReplacementUsersView target) {
        // The view is its own source because its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public PncpayCardReplacementUsersView_ViewBinding(PncpayCardReplacementUsersView target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks this id or the view is not a LinearLayout.
        target.cardHolder = Utils.findRequiredViewAsType(source, R.id.pncpay_card_replacement_user_list_holder, "field 'cardHolder'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayCardReplacementUsersView target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardHolder = null;
    }
}
