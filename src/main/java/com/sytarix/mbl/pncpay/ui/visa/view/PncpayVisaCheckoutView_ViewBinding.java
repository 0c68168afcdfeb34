/*
 * Fills the six view fields of a PncpayVisaCheckoutView by looking each up by id under a source
 * view, and clears them again on unbind.
 */
package com.sytarix.mbl.pncpay.ui.visa.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import SelvoFen.internal.ViewFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayVisaCheckoutView_ViewBinding implements Unbinder {

    public PncpayVisaCheckoutView target;

    /**
     * Uses the target itself as the root to search for the ids.
     */
    @UiThread
    public PncpayVisaCheckoutView_ViewBinding(PncpayVisaCheckoutView target) {
        this(target, target);
    }

    @UiThread
    public PncpayVisaCheckoutView_ViewBinding(PncpayVisaCheckoutView target, View source) {
        this.target = target;

        // Each lookup passes the field name as a description and, for typed fields, the expected
        // class; the ids match the @BindView annotations.
        target.imageView = ViewFinder.findRequiredViewAsType(source, R.id.visa_checkout_icon, "field 'imageView'", ImageView.class);
        target.titleView = ViewFinder.findRequiredViewAsType(source, R.id.visa_checkout_title, "field 'titleView'", TextView.class);
        target.textView = ViewFinder.findRequiredViewAsType(source, R.id.visa_checkout_text, "field 'textView'", TextView.class);
        target.viewLayout = ViewFinder.findRequiredView(source, R.id.visa_checkout_layout, "field 'viewLayout'");
        target.textLayout = ViewFinder.findRequiredView(source, R.id.visa_checkout_text_layout, "field 'textLayout'");
        target.imageViewCheckMark = ViewFinder.findRequiredViewAsType(source, R.id.visa_checkout_checkmark_icon, "field 'imageViewCheckMark'", ImageView.class);
    }

    /**
     * Works once per binding: a second call finds target already null and throws
     * IllegalStateException. Otherwise it clears target, then nulls every field the constructor
     * set.
     */
    @Override
    @CallSuper
    public void unbind() {
        PncpayVisaCheckoutView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.titleView = null;
        target.textView = null;
        target.viewLayout = null;
        target.textLayout = null;
        target.imageViewCheckMark = null;
    }
}
