/*
 * Fills InlineErrorView's animDuration with the platform's long animation time from the context's
 * resources; it binds no views, so unbind has nothing to clear.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

public class InlineErrorView_ViewBinding implements Unbinder {
    public InlineErrorView_ViewBinding(InlineErrorView target) {
        this(target, target.getContext());
    }

    /**
     * Only the source view's context is used, and only to reach resources.
     */
    @Deprecated
    public InlineErrorView_ViewBinding(InlineErrorView target, View source) {
        this(target, source.getContext());
    }

    public InlineErrorView_ViewBinding(InlineErrorView target, Context context) {
        Resources res = context.getResources();
        target.animDuration = res.getInteger(android.R.integer.config_longAnimTime);
    }

    @Override
    public void unbind() {

    }
}
