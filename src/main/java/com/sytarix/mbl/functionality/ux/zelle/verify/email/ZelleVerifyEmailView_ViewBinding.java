/*
 * Connects a ZelleVerifyEmailView to its inflated children. The constructor finds the email label,
 * code field and verify button by id with type checks and writes them into the view's fields.
 * unbind sets them back to null and fails if called twice.
 */
package com.sytarix.mbl.functionality.ux.zelle.verify.email;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ZelleVerifyEmailView_ViewBinding implements Unbinder {
    private ZelleVerifyEmailView target;

    public ZelleVerifyEmailView_ViewBinding(ZelleVerifyEmailView target) {
        // The view also serves as the root that is searched for the children.
        this(target, target);
    }

    public ZelleVerifyEmailView_ViewBinding(ZelleVerifyEmailView target, View source) {
        this.target = target;

        target.emailToVerify = Utils.findRequiredViewAsType(source, R.id.zelle_email_verification_to, "field 'emailToVerify'", TextView.class);
        target.verificationCode = Utils.findRequiredViewAsType(source, R.id.zelle_verification_code, "field 'verificationCode'", EditText.class);
        target.verifyButton = Utils.findRequiredViewAsType(source, R.id.zelle_verify_button, "field 'verifyButton'", Button.class);
    }

    @Override
    public void unbind() {
        ZelleVerifyEmailView target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailToVerify = null;
        target.verificationCode = null;
        target.verifyButton = null;
    }
}
