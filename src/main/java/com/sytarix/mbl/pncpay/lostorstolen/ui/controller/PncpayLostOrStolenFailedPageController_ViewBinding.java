/*
 * Holds the ButterKnife binding for the failed page. The constructor finds the required
 * button_container view, casts it to PncpayVerticalButtonBar and stores it in the controller's
 * buttons field. unbind clears that field and the target, and a second call throws
 * IllegalStateException.
 */
package com.sytarix.mbl.pncpay.lostorstolen.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public class PncpayLostOrStolenFailedPageController_ViewBinding implements Unbinder {
    public PncpayLostOrStolenFailedPageController target;

    @Override
    @CallSuper
    public void unbind() {
        PncpayLostOrStolenFailedPageController target = this.target;
        if (target != null) {
            this.target = null;
            // No listener is removed here, because the button listeners are set by the controller
            // itself in setupButtons.
            target.buttons = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public PncpayLostOrStolenFailedPageController_ViewBinding(PncpayLostOrStolenFailedPageController pncpayLostOrStolenFailedPageController, View view) {
        this.target = pncpayLostOrStolenFailedPageController;
        pncpayLostOrStolenFailedPageController.buttons = Utils.findRequiredViewAsType(view, R.id.button_container, "field 'buttons'", PncpayVerticalButtonBar.class);
    }
}
