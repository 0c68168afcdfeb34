/*
 * Binds the add-number page's button row to its controller. The constructor looks up the required
 * view by id and stores it in the controller's field, and unbind clears that field, throwing if
 * the bindings were already cleared.
 */
package com.sytarix.mbl.functionality.ux.frontdoorpopup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;

public class FrontDoorAddMobileNumberController_ViewBinding
        implements Unbinder {

    public FrontDoorAddMobileNumberController target;

    @UiThread
    public FrontDoorAddMobileNumberController_ViewBinding(
            FrontDoorAddMobileNumberController target, View source) {
        this.target = target;

        target.horizontalButtons = Utils.findRequiredViewAsType(source, R.id.add_mobile_number_buttons, "field 'horizontalButtons'",
                HorizontalButtons.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FrontDoorAddMobileNumberController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field so that a second unbind call hits the exception above.
        this.target = null;

        target.horizontalButtons = null;
    }
}
