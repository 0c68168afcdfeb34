/*
 * Fills the question container, submit button and timer fields of an XTKBAView from its layout,
 * and clears them again in unbind, which works once and throws on a second call. No click
 * listeners are attached here, because XTKBAView sets the submit listener itself.
 */
package com.sytarix.mbl.functionality.ux.transfer.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TimerTextView;

public class XTKBAView_ViewBinding implements Unbinder {
    private XTKBAView target;

    public XTKBAView_ViewBinding(XTKBAView target) {
        this(target, target);
    }

    public XTKBAView_ViewBinding(XTKBAView target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or if the view has a different type.
        target.questionLayout = Utils.findRequiredViewAsType(source, R.id.question_layout, "field 'questionLayout'", LinearLayout.class);
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", RippleButton.class);
        target.xtKBATimer = Utils.findRequiredViewAsType(source, R.id.xt_kba_timer, "field 'xtKBATimer'", TimerTextView.class);
    }

    @Override
    public void unbind() {
        XTKBAView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.questionLayout = null;
        target.submitButton = null;
        target.xtKBATimer = null;
    }
}
