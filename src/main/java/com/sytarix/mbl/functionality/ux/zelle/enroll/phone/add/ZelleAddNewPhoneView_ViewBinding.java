/*
 * Binds the add-phone view's verification button and number field by id and releases both on
 * unbind; the one-argument constructor searches the view's own children.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.phone.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ZelleAddNewPhoneView_ViewBinding implements Unbinder {
    private ZelleAddNewPhoneView target;

    public ZelleAddNewPhoneView_ViewBinding(ZelleAddNewPhoneView target) {
        this(target, target);
    }

    public ZelleAddNewPhoneView_ViewBinding(ZelleAddNewPhoneView target, View source) {
        this.target = target;
        // Lookups run in the constructor, so the layout must already be inflated into source.
        target.requestVerificationCode = Utils.findRequiredViewAsType(source, R.id.zelle_request_verification_code_button, "field 'requestVerificationCode'", Button.class);
        target.newPhoneNumber = Utils.findRequiredViewAsType(source, R.id.zelle_new_mobile_number, "field 'newPhoneNumber'", EditText.class);
    }

    @Override
    public void unbind() {
        ZelleAddNewPhoneView target = this.target;
        // A cleared binding throws here, so unbind may be called only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.requestVerificationCode = null;
        target.newPhoneNumber = null;
    }
}
