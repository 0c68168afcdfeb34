/*
 * Binds the error controller's three view fields from the inflated source view and clears them
 * again on unbind. Each lookup is required, so a layout missing one of the ids fails at bind time
 * instead of leaving a null field for later.
 */
package com.sytarix.mbl.functionality.ux.help.evdedex.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.VerticalButtons;

public class EvdeDexErrorController_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which also serves as the guard against unbinding twice.
     */
    private EvdeDexErrorController target;

    public EvdeDexErrorController_ViewBinding(EvdeDexErrorController target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.ucr_call_result_img, "field 'imageView'",
                ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.ucr_call_result_sub_txt,
                "field 'textView'", TextView.class);
        target.verticalButtons = Utils.findRequiredViewAsType(source, R.id.vertical_btn, "field 'verticalButtons'",
                VerticalButtons.class);
    }

    @Override
    public void unbind() {
        EvdeDexErrorController target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the controller's references to the views.
        target.imageView = null;
        target.textView = null;
        target.verticalButtons = null;
    }
}
