/*
 * Looks up the start view's button and message text view by id, loads its message template from
 * resources, and clears the view references again on unbind.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.start;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class RealTimeVerificationStartView_ViewBinding implements Unbinder {
    public RealTimeVerificationStartView target;

    @UiThread
    public RealTimeVerificationStartView_ViewBinding(RealTimeVerificationStartView target) {
        // The view inflates its layout into itself, so it is both the target and the root that is
        // searched.
        this(target, target);
    }

    @UiThread
    public RealTimeVerificationStartView_ViewBinding(RealTimeVerificationStartView target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is absent or the found view has
        // another type.
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", RippleButton.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.initMessage = source.getContext().getResources().getString(R.string.xt_real_time_verification_init_message);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealTimeVerificationStartView target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnContinue = null;
        target.tvMessage = null;
    }
}
