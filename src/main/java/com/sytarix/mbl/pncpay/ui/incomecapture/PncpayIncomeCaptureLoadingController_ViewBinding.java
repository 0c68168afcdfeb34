/*
 * Fills the loading controller's dotLoadingBar field with the dotsProgressBar view from the
 * inflated layout, and clears it on unbind. findRequiredViewAsType fails if that id is missing or
 * holds another view type. Because unbind sets target to null first, a second unbind throws
 * IllegalStateException.
 */
package com.sytarix.mbl.pncpay.ui.incomecapture;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;

public class PncpayIncomeCaptureLoadingController_ViewBinding implements Unbinder {
    private PncpayIncomeCaptureLoadingController target;

    public PncpayIncomeCaptureLoadingController_ViewBinding(PncpayIncomeCaptureLoadingController target, View source) {
        this.target = target;

        target.dotLoadingBar = Utils.findRequiredViewAsType(source, R.id.dotsProgressBar, "field 'dotLoadingBar'", PncpayDotLoadingBar.class);
    }

    @Override
    public void unbind() {
        PncpayIncomeCaptureLoadingController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dotLoadingBar = null;
    }
}
