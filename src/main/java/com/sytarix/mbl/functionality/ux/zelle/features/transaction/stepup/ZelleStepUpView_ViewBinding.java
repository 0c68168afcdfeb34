/*
 * Supplies the two animation durations that ButterKnife injects into ZelleStepUpView, reading the
 * platform's long and short animation-time integers. Each constructor ends in the one that takes a
 * Context.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.stepup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

public class ZelleStepUpView_ViewBinding implements Unbinder {

    @UiThread
    public ZelleStepUpView_ViewBinding(final ZelleStepUpView target) {
        this(target, target.getContext());
    }

    @Override
    @CallSuper
    public void unbind() {}

    @UiThread
    public ZelleStepUpView_ViewBinding(final ZelleStepUpView target, final Context context) {
        final Resources res = context.getResources();
        target.animationDuration = res.getInteger(android.R.integer.config_longAnimTime);
        target.pinErrorCollapseDuration = res.getInteger(android.R.integer.config_shortAnimTime);
    }

    @Deprecated
    @UiThread
    public ZelleStepUpView_ViewBinding(final ZelleStepUpView target, final View source) {
        this(target, source.getContext());
    }

}
