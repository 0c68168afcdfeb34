/*
 * Fills the error page's fields from the inflated view tree when the binding is built, and unbind
 * releases them exactly once.
 */
package com.sytarix.mbl.evdedex.ux.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;

/**
 * Binds the three views of EvdeDexErrorController by id. Each view is required and cast to the
 * field's type.
 */
public class EvdeDexErrorController_ViewBinding implements Unbinder {

    public EvdeDexErrorController target;

    @UiThread
    public EvdeDexErrorController_ViewBinding(EvdeDexErrorController target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.ucr_call_result_img, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.ucr_call_result_sub_txt, "field 'textView'", TextView.class);
        target.verticalButtons = Utils.findRequiredViewAsType(source, R.id.vertical_btn, "field 'verticalButtons'", VerticalButtons.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvdeDexErrorController target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference to the page is dropped first, then each bound field on the page is nulled.
        this.target = null;

        target.imageView = null;
        target.textView = null;
        target.verticalButtons = null;
    }
}
