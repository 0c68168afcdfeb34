/*
 * Binds ZelleStepUpView's four view fields by id. The one-argument constructor uses the view
 * itself as the search root, so the lookups find the children inflated into it. unbind nulls those
 * references once and throws on a second call.
 */
package com.sytarix.mbl.functionality.ux.zelle.stepup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.layouts.PinEntryLayout;

public class ZelleStepUpView_ViewBinding implements Unbinder {
    private ZelleStepUpView target;

    public ZelleStepUpView_ViewBinding(ZelleStepUpView target) {
        // The target doubles as the source, because the layout is inflated into the view itself.
        this(target, target);
    }

    public ZelleStepUpView_ViewBinding(ZelleStepUpView target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // provide all four with these types.
        target.firstPinEntryLayout = Utils.findRequiredViewAsType(source, R.id.zelle_step_up_info_form_pin1,
                "field 'firstPinEntryLayout'", PinEntryLayout.class);
        target.secondPinEntryLayout = Utils.findRequiredViewAsType(source, R.id.zelle_step_up_info_form_pin2,
                "field 'secondPinEntryLayout'", PinEntryLayout.class);
        target.pinWithErrorContainer = Utils.findRequiredViewAsType(source, R.id.zelle_step_up_form_pin1_container,
                "field 'pinWithErrorContainer'",
                TitleCardView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.zelle_step_up_reset_info_form_pin1_error,
                "field 'errorText'", TextView.class);
    }

    @Override
    public void unbind() {
        ZelleStepUpView target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are cleared. The presenter, durations and pinStep are left
        // unchanged.
        target.firstPinEntryLayout = null;
        target.secondPinEntryLayout = null;
        target.pinWithErrorContainer = null;
        target.errorText = null;
    }
}
