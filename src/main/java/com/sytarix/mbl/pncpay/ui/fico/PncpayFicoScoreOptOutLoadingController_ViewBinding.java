/*
 * Binds the loading controller's single dot loading bar to its view in the layout, and clears that
 * field in unbind. The lookup fails with a message naming the field if the id is missing or the
 * view is not a PncpayDotLoadingBar.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;

public class PncpayFicoScoreOptOutLoadingController_ViewBinding implements Unbinder {
    private PncpayFicoScoreOptOutLoadingController target;

    public PncpayFicoScoreOptOutLoadingController_ViewBinding(PncpayFicoScoreOptOutLoadingController target, View source) {
        this.target = target;

        target.dotLoadingBar = Utils.findRequiredViewAsType(source, R.id.dotsProgressBar, "field 'dotLoadingBar'", PncpayDotLoadingBar.class);
    }

    @Override
    public void unbind() {
        PncpayFicoScoreOptOutLoadingController target = this.target;
        // The first unbind sets target to null, so any later call throws instead of clearing the
        // field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dotLoadingBar = null;

    }
}
