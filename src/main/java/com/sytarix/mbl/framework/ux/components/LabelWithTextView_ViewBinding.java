/*
 * Looks up LabelWithTextView's three child views by id in a source view and stores them in its
 * package-visible fields; unbind nulls them again.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class LabelWithTextView_ViewBinding implements Unbinder {
    private LabelWithTextView target;

    public LabelWithTextView_ViewBinding(LabelWithTextView target) {
        this(target, target);
    }

    public LabelWithTextView_ViewBinding(LabelWithTextView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has the wrong type, naming the
        // field in the message.
        target.lblView = Utils.findRequiredViewAsType(source, R.id.lblView, "field 'lblView'", TextView.class);
        target.valueView = Utils.findRequiredViewAsType(source, R.id.valueView, "field 'valueView'", TextView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", InlineLoadingIndicator.class);
    }

    @Override
    public void unbind() {
        LabelWithTextView target = this.target;
        // A second unbind fails fast instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lblView = null;
        target.valueView = null;
        target.loadingIndicator = null;
    }
}
