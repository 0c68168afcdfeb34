/*
 * Finds the success page's four views by id in the source view and assigns them to the
 * controller's fields, failing if one is missing or of another type. unbind nulls those fields and
 * drops the controller, and a second unbind throws IllegalStateException.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class XTEnrollmentSuccessPageController_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second call detects that the bindings are already gone.
     */
    private XTEnrollmentSuccessPageController target;

    @UiThread
    public XTEnrollmentSuccessPageController_ViewBinding(XTEnrollmentSuccessPageController target, View source) {
        this.target = target;

        target.successIcon = Utils.findRequiredViewAsType(source, R.id.success_view, "field 'successIcon'", ImageView.class);
        target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
        target.addExternalAccountButton = Utils.findRequiredViewAsType(source, R.id.next_action_btn, "field 'addExternalAccountButton'", RippleButton.class);
        target.backToTransfersButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backToTransfersButton'", RippleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XTEnrollmentSuccessPageController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind fails fast at the check above.
        this.target = null;

        target.successIcon = null;
        target.successText = null;
        target.addExternalAccountButton = null;
        target.backToTransfersButton = null;
    }
}
