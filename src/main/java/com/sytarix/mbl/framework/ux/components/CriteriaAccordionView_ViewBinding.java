/*
 * Fills CriteriaAccordionView's default text color with black from the given context. There are no
 * view references to clear, so unbinding does nothing.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public class CriteriaAccordionView_ViewBinding implements Unbinder {

    @UiThread
    public CriteriaAccordionView_ViewBinding(CriteriaAccordionView target) {
        // The target's own context is used to resolve the color.
        this(target, target.getContext());
    }

    @UiThread
    public CriteriaAccordionView_ViewBinding(CriteriaAccordionView target, Context context) {
        target.defaultTextColor = ContextCompat.getColor(context, android.R.color.black);
    }

    @Deprecated
    @UiThread
    public CriteriaAccordionView_ViewBinding(CriteriaAccordionView target, View source) {
        // The source view is used only for its context.
        this(target, source.getContext());
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
