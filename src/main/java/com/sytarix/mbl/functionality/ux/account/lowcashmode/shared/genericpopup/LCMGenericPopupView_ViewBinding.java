/*
 * Binds LCMGenericPopupView's title, description and button fields to the views with matching ids
 * under a source view, and clears them again on unbind. The one-argument constructor uses the
 * popup itself as the source.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.genericpopup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class LCMGenericPopupView_ViewBinding implements Unbinder {
    public LCMGenericPopupView view;

    @UiThread
    public LCMGenericPopupView_ViewBinding(LCMGenericPopupView target) {
        this(target, target);
    }

    @UiThread
    public LCMGenericPopupView_ViewBinding(LCMGenericPopupView target, View source) {
        this.view = target;

        // findRequiredViewAsType throws if an id is absent from the source or its view is of
        // another type, so the layout must hold all three.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.lcm_generic_popup_title, "field 'titleTextView'", TextView.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.lcm_generic_popup_desc, "field 'descTextView'", TextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.lcm_generic_popup_btn, "field 'btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LCMGenericPopupView target = this.view;
        // A second unbind finds view already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.view = null;

        target.titleTextView = null;
        target.descTextView = null;
        target.btn = null;
    }
}
