/*
 * Finds LabeledTextView's label and EllipsizeTextView value by id in a source view; container is
 * not bound here but set in init.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class LabeledTextView_ViewBinding implements Unbinder {
    private LabeledTextView target;

    public LabeledTextView_ViewBinding(LabeledTextView target) {
        this(target, target);
    }

    public LabeledTextView_ViewBinding(LabeledTextView target, View source) {
        this.target = target;
        // Missing ids or wrong view types make these lookups throw, naming the field.
        target.lblTextView = Utils.findRequiredViewAsType(source, R.id.lblView, "field 'lblTextView'", TextView.class);
        target.valueTextView = Utils.findRequiredViewAsType(source, R.id.valueView, "field 'valueTextView'", EllipsizeTextView.class);
    }

    @Override
    public void unbind() {
        LabeledTextView target = this.target;
        // A second unbind throws, so each binding can be cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lblTextView = null;
        target.valueTextView = null;
    }
}
