/*
 * Connects PncpayBeginCardActivationController to its inflated view. The constructor looks up the
 * card info view by id and stores it in the controller's field. It also routes the two buttons'
 * clicks to onClickNotReady and onClickBeginActivation. unbind undoes all of this and works only
 * once per binding; a second call throws IllegalStateException because the controller reference is
 * already cleared.
 */
package com.sytarix.mbl.pncpay.ui.cardactivation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public class PncpayBeginCardActivationController_ViewBinding implements Unbinder {

    private PncpayBeginCardActivationController controller;
    private View notReadyButton;
    private View beginButton;

    public PncpayBeginCardActivationController_ViewBinding(PncpayBeginCardActivationController controller, View view) {
        this.controller = controller;
        // The lookup throws if the id is missing from the view or the view has another type. The
        // quoted text names the target in that failure message.
        controller.cardInfoView = Utils.findRequiredViewAsType(view, R.id.pncpay_card_activation_info_view, "field 'cardInfoView'",
                PncpayCardInfoView.class);
        this.notReadyButton = Utils.findRequiredView(view, R.id.pncpay_card_activation_not_ready_btn, "method 'onClickNotReady'");
        // DebouncingOnClickListener ignores a click that follows right after one it has just
        // handled, so a quick double tap does not start two navigations.
        this.notReadyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                controller.onClickNotReady();
            }
        });
        this.beginButton = Utils.findRequiredView(view, R.id.pncpay_card_activation_begin_btn, "method 'onClickBeginActivation'");
        this.beginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                controller.onClickBeginActivation();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local so the null check and the clearing below act on one
        // reference.
        PncpayBeginCardActivationController controller = this.controller;
        if (controller == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.controller = null;
            controller.cardInfoView = null;
            // Listeners are removed before the references are dropped, so the buttons can no
            // longer call into a controller whose fields are now null.
            this.notReadyButton.setOnClickListener(null);
            this.notReadyButton = null;
            this.beginButton.setOnClickListener(null);
            this.beginButton = null;
        }
    }
}
