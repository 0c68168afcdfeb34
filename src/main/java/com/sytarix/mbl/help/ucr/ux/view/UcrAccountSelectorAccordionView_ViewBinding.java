/*
 * Supplies the accordion's two row colours. ButterKnife.bind in setUpViews finds this class, and
 * its constructors all funnel into the Context one. That constructor resolves both colour
 * resources with ContextCompat and writes them into the target's package-private fields. unbind
 * has nothing to release because only int values are set.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class UcrAccountSelectorAccordionView_ViewBinding implements Unbinder {

    @UiThread
    public UcrAccountSelectorAccordionView_ViewBinding(final UcrAccountSelectorAccordionView target) {
        this(target, target.getContext());
    }

    @Override
    @CallSuper
    public void unbind() {
    }

    @UiThread
    public UcrAccountSelectorAccordionView_ViewBinding(final UcrAccountSelectorAccordionView target, final Context context) {
        target.selectedColor = ContextCompat.getColor(context, R.color.pnc_orange_medium_light);
        target.unselectedColor = ContextCompat.getColor(context, R.color.pnc_orange_light);
    }

    /**
     * Kept for callers that pass a View; only its Context is used.
     */
    @Deprecated
    @UiThread
    public UcrAccountSelectorAccordionView_ViewBinding(final UcrAccountSelectorAccordionView target, final View source) {
        this(target, source.getContext());
    }
}
