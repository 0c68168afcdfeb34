/*
 * Assigns the active and inactive loading-dot drawables to a WaitingForResponseView from a
 * context, filling the same fields its @BindDrawable annotations name. The View and target
 * constructors delegate to the Context constructor.
 */
package com.sytarix.mbl.functionality.ux.va.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class WaitingForResponseView_ViewBinding implements Unbinder {
    @Deprecated
    public WaitingForResponseView_ViewBinding(WaitingForResponseView target, View source) {
        this(target, source.getContext());
    }

    public WaitingForResponseView_ViewBinding(WaitingForResponseView target) {
        this(target, target.getContext());
    }

    public WaitingForResponseView_ViewBinding(WaitingForResponseView target, Context context) {
        target.activeDrawable = ContextCompat.getDrawable(context, R.drawable.shape_loading_dot_active);
        target.inactiveDrawable = ContextCompat.getDrawable(context,
                R.drawable.shape_loading_dot_inactive);
    }

    /**
     * The drawables are the only bindings, so there is nothing to release on unbind.
     */
    @Override
    public void unbind() {

    }
}
