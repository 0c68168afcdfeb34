/*
 * Fills UcrWaitTimeCardView's three fields, two TextViews and a TitleCardView, from the inflated
 * wait-time layout. Each lookup throws when its id is missing or its view has another type. unbind
 * drops all three references so that the view tree can be released, and it throws
 * IllegalStateException when it is called twice.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class UcrWaitTimeCardView_ViewBinding implements Unbinder {
    private UcrWaitTimeCardView target;

    public UcrWaitTimeCardView_ViewBinding(UcrWaitTimeCardView target) {
        // Searches for the ids inside the view itself.
        this(target, target);
    }

    public UcrWaitTimeCardView_ViewBinding(UcrWaitTimeCardView target, View source) {
        this.target = target;

        target.estimatedTimeView = Utils.findRequiredViewAsType(source, R.id.estimatedTimeView, "field 'estimatedTimeView'", TextView.class);
        target.actualTimeView = Utils.findRequiredViewAsType(source, R.id.actualTimeView, "field 'actualTimeView'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.container, "field 'cardView'", TitleCardView.class);
    }

    @Override
    public void unbind() {
        UcrWaitTimeCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.estimatedTimeView = null;
        target.actualTimeView = null;
        target.cardView = null;
    }
}
