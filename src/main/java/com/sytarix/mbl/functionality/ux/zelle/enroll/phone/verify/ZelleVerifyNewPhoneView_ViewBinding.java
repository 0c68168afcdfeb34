/*
 * Generated ButterKnife binding for the verification view. The constructor finds three views by id
 * in source and writes them into the target's fields; findRequiredViewAsType fails if a view is
 * missing or has the wrong type. unbind nulls them again.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.phone.verify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class ZelleVerifyNewPhoneView_ViewBinding implements Unbinder {
    private ZelleVerifyNewPhoneView target;

    public ZelleVerifyNewPhoneView_ViewBinding(ZelleVerifyNewPhoneView target) {
        // The one-argument form uses the view itself as the root in which the ids are looked up.
        this(target, target);
    }

    public ZelleVerifyNewPhoneView_ViewBinding(ZelleVerifyNewPhoneView target, View source) {
        this.target = target;

        target.verificationEditText = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationEditText'", EditText.class);
        target.enteredPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number_entered, "field 'enteredPhoneNumber'", TextView.class);
        target.verifyButton = Utils.findRequiredViewAsType(source, R.id.zelle_verify, "field 'verifyButton'", RippleButton.class);
    }

    @Override
    public void unbind() {
        ZelleVerifyNewPhoneView target = this.target;
        // unbind works only once; the target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verificationEditText = null;
        target.enteredPhoneNumber = null;
        target.verifyButton = null;
    }
}
