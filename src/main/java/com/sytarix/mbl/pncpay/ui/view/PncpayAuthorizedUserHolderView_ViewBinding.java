/*
 * Binds the card holder name and authorized user type TextViews of a
 * PncpayAuthorizedUserHolderView by looking each up by id under a root view and storing it in the
 * view's field; unbind clears both fields and the target.
 */
package com.sytarix.mbl.pncpay.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import SelvoFen.internal.ViewFinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayAuthorizedUserHolderView_ViewBinding implements Unbinder {
    public PncpayAuthorizedUserHolderView target;

    @Keep
    public PncpayAuthorizedUserHolderView_ViewBinding(PncpayAuthorizedUserHolderView pncpayAuthorizedUserHolderView) {
        // Uses the holder view itself as the root under which the child views are searched.
        this(pncpayAuthorizedUserHolderView, pncpayAuthorizedUserHolderView);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PncpayAuthorizedUserHolderView pncpayAuthorizedUserHolderView = this.target;
        // A second call finds target already null and throws IllegalStateException, so unbind may
        // run only once per binding.
        if (pncpayAuthorizedUserHolderView != null) {
            this.target = null;
            pncpayAuthorizedUserHolderView.cardHolderName = null;
            pncpayAuthorizedUserHolderView.authUserType = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @Keep
    public PncpayAuthorizedUserHolderView_ViewBinding(PncpayAuthorizedUserHolderView pncpayAuthorizedUserHolderView, View view) {
        this.target = pncpayAuthorizedUserHolderView;
        // The quoted string labels the field for ViewFinder's lookup of a required TextView.
        pncpayAuthorizedUserHolderView.cardHolderName = ViewFinder.findRequiredViewAsType(view, R.id.auth_user_card_holder_name, "field 'cardHolderName'", TextView.class);
        pncpayAuthorizedUserHolderView.authUserType = ViewFinder.findRequiredViewAsType(view, R.id.auth_user_type, "field 'authUserType'", TextView.class);
    }
}
