/*
 * Connects PncpayCardActivationFormController to its view by looking up the card summary view, the
 * form container and the button bar into the controller's fields. No click listeners are attached
 * here; the controller wires its buttons itself in bindForm. unbind nulls the three fields, and it
 * throws IllegalStateException if the binding was already cleared.
 */
package com.sytarix.mbl.pncpay.ui.cardactivation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayCardActivationFormController_ViewBinding implements Unbinder {

    private PncpayCardActivationFormController controller;

    public PncpayCardActivationFormController_ViewBinding(PncpayCardActivationFormController controller, View view) {
        this.controller = controller;
        // Each lookup throws if its id is absent or the view has another type, so the layout must
        // hold all three views.
        controller.cardInfoView = Utils.findRequiredViewAsType(view, R.id.pncpay_card_activation_card_view, "field 'cardInfoView'",
                PncpayCardInfoSmallView.class);
        controller.formContainer = Utils.findRequiredViewAsType(view, R.id.pncpay_card_activation_form_container, "field 'formContainer'", LinearLayout.class);
        controller.horizontalButtonBar = Utils.findRequiredViewAsType(view, R.id.pncpay_card_activation_button_container, "field 'horizontalButtonBar'",
                PncpayHorizontalButtonBar.class);
    }

    @Override
    public void unbind() {
        PncpayCardActivationFormController controller = this.controller;
        if (controller == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared first, so a later unbind call fails the null check above
            // and throws.
            this.controller = null;
            controller.cardInfoView = null;
            controller.formContainer = null;
            controller.horizontalButtonBar = null;
        }
    }
}
