/*
 * ButterKnife binding for PncpayFicoTabButton. It looks up the required text and border views in
 * the source and stores them on the target. unbind nulls both fields and the target, and throws if
 * it is called twice.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayFicoTabButton_ViewBinding implements Unbinder {

    private PncpayFicoTabButton target;

    public PncpayFicoTabButton_ViewBinding(PncpayFicoTabButton target) {
        this(target, target);
    }

    public PncpayFicoTabButton_ViewBinding(PncpayFicoTabButton target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_selection_button_text, "field 'textView'", TextView.class);
        target.borderView = Utils.findRequiredView(source, R.id.pncpay_fico_selection_button_border, "field 'borderView'");
    }

    @Override
    public void unbind() {
        PncpayFicoTabButton target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;
        target.borderView = null;
    }
}
