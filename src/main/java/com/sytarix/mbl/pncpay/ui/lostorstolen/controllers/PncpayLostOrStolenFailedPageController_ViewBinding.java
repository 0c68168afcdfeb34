/*
 * Binds the failed page's button_container view to the controller's buttons field with a type
 * check, and clears it on unbind. setPage reads that field, so binding must happen first.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.controllers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public class PncpayLostOrStolenFailedPageController_ViewBinding implements Unbinder {
    private PncpayLostOrStolenFailedPageController target;

    public PncpayLostOrStolenFailedPageController_ViewBinding(PncpayLostOrStolenFailedPageController target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a PncpayVerticalButtonBar.
        target.buttons = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttons'", PncpayVerticalButtonBar.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the controller reachable for clearing its field after this.target
        // is nulled.
        PncpayLostOrStolenFailedPageController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttons = null;
    }
}
