/*
 * Wires ZelleAddNewPhoneView's button and phone field to the views in its inflated layout and
 * releases them on unbind. The one-argument constructor uses the view as its own search root,
 * which fits a layout inflated directly into it.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.add;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class ZelleAddNewPhoneView_ViewBinding implements Unbinder {
    public ZelleAddNewPhoneView target;

    @Keep
    public ZelleAddNewPhoneView_ViewBinding(ZelleAddNewPhoneView zelleAddNewPhoneView) {
        this(zelleAddNewPhoneView, zelleAddNewPhoneView);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZelleAddNewPhoneView zelleAddNewPhoneView = this.target;
        // unbind works once: target is cleared after the first call, so a second call throws.
        if (zelleAddNewPhoneView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        zelleAddNewPhoneView.requestVerificationCode = null;
        zelleAddNewPhoneView.newPhoneNumber = null;
    }

    @Keep
    public ZelleAddNewPhoneView_ViewBinding(ZelleAddNewPhoneView zelleAddNewPhoneView, View view) {
        this.target = zelleAddNewPhoneView;
        // Each lookup throws if the id is missing or the view has another type, so a changed
        // layout fails here rather than later.
        zelleAddNewPhoneView.requestVerificationCode = Utils.findRequiredViewAsType(view, R.id.zelle_request_verification_code_button, "field 'requestVerificationCode'", Button.class);
        zelleAddNewPhoneView.newPhoneNumber = Utils.findRequiredViewAsType(view, R.id.zelle_new_mobile_number, "field 'newPhoneNumber'", EditText.class);

    }
}
