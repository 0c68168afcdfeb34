/*
 * Connects PncpayCardActivationFailureController to its view. It looks up the header text view and
 * image view and stores them in the controller's fields. It also attaches click listeners to the
 * call and OK buttons, which call callPnc and clickOkButton. unbind clears those fields and
 * listeners, and it throws IllegalStateException if called a second time.
 */
package com.sytarix.mbl.pncpay.ui.cardactivation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardActivationFailureController_ViewBinding implements Unbinder {

    private PncpayCardActivationFailureController controller;
    private View callPncButton;
    private View okButton;

    public PncpayCardActivationFailureController_ViewBinding(PncpayCardActivationFailureController controller, View view) {
        this.controller = controller;
        // Both header views must exist in the layout with these exact types, or the lookup throws
        // with the quoted field name in its message.
        controller.headerTextView = Utils.findRequiredViewAsType(view, R.id.pncpay_card_activation_failure_header, "field 'headerTextView'", TextView.class);
        controller.headerImageView = Utils.findRequiredViewAsType(view, R.id.pncpay_card_activation_failure_imageview, "field 'headerImageView'", ImageView.class);
        // The button is kept only in this binding, not in a controller field, because the
        // controller needs just its click.
        this.callPncButton = Utils.findRequiredView(view, R.id.pncpay_card_activation_failure_call_pnc, "method 'callPnc'");
        this.callPncButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                controller.callPnc();
            }
        });
        this.okButton = Utils.findRequiredView(view, R.id.pncpay_card_activation_failure_ok, "method 'clickOkButton'");
        // DebouncingOnClickListener drops a click that comes right after one already handled, so
        // one double tap does not navigate twice.
        this.okButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                controller.clickOkButton();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayCardActivationFailureController controller = this.controller;
        // A null controller means unbind already ran for this binding.
        if (controller == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.controller = null;
            controller.headerTextView = null;
            controller.headerImageView = null;
            // Detaching the listeners means a click that arrives after unbind cannot reach the
            // controller, whose header fields have just been set to null.
            this.callPncButton.setOnClickListener(null);
            this.callPncButton = null;
            this.okButton.setOnClickListener(null);
            this.okButton = null;
        }
    }
}
