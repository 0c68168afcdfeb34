/*
 * Butter Knife binding for the add-authorized-user page. The constructor finds each bound view in
 * the inflated layout, stores it in the controller's field and sends date-of-birth clicks to
 * onDOBClick; unbind undoes this. It is created by the controller's ButterKnife.bind call, and
 * unbind may run only once.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayAddAuthorizedUserController_ViewBinding implements Unbinder {
    public PncpayAddAuthorizedUserController target;

    public View dobView;

    @Keep
    public PncpayAddAuthorizedUserController_ViewBinding(final PncpayAddAuthorizedUserController target, View source) {
        this.target = target;

        target.cardInfoSmallView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_view, "field 'cardInfoSmallView'", PncpayCardInfoSmallView.class);
        target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.auth_user_first_name, "field 'firstNameEditText'", EditText.class);
        target.midNameEditText = Utils.findRequiredViewAsType(source, R.id.auth_user_mid_name, "field 'midNameEditText'", EditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.auth_user_last_name, "field 'lastNameEditText'", EditText.class);
        // The date view is also kept in dobView so that unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.auth_user_dob, "field 'dobEditText' and method 'onDOBClick'");
        target.dobEditText = Utils.castView(view, R.id.auth_user_dob, "field 'dobEditText'", TextView.class);
        dobView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap opens one date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDOBClick();
            }
        });
        target.ssnEditText = Utils.findRequiredViewAsType(source, R.id.auth_user_ssn, "field 'ssnEditText'", EditText.class);
        target.actionButtonBar = Utils.findRequiredViewAsType(source, R.id.add_auth_user_action_btn_bar, "field 'actionButtonBar'", PncpayHorizontalButtonBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final PncpayAddAuthorizedUserController target = this.target;
        // A second unbind call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardInfoSmallView = null;
        target.firstNameEditText = null;
        target.midNameEditText = null;
        target.lastNameEditText = null;
        target.dobEditText = null;
        target.ssnEditText = null;
        target.actionButtonBar = null;

        // Removing the listener means the view no longer holds a reference to the controller.
        dobView.setOnClickListener(null);
        dobView = null;
    }
}
