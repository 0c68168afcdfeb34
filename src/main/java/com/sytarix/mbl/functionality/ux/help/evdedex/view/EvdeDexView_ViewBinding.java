/*
 * Binds EvdeDexView's container and subtitle fields and clears them on unbind. The one-argument
 * constructor uses the view itself as the search root, matching ButterKnife.bind(this) in
 * EvdeDexView.
 */
package com.sytarix.mbl.functionality.ux.help.evdedex.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class EvdeDexView_ViewBinding implements Unbinder {
    private EvdeDexView target;

    public EvdeDexView_ViewBinding(EvdeDexView target) {
        // The view is both the target and the source to search.
        this(target, target);
    }

    public EvdeDexView_ViewBinding(EvdeDexView target, View source) {
        this.target = target;

        target.lpContainer = Utils.findRequiredViewAsType(source, R.id.liveengage_container, "field 'lpContainer'",
                FrameLayout.class);
        target.agentStatus = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'agentStatus'",
                TextView.class);
    }

    @Override
    public void unbind() {
        EvdeDexView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lpContainer = null;
        target.agentStatus = null;
    }
}
