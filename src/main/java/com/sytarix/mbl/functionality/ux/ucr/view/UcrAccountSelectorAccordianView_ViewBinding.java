/*
 * Fills the two highlight colors of UcrAccountSelectorAccordianView from color resources; it binds
 * no views, so unbind has nothing to clear.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

import androidx.core.content.ContextCompat;

public class UcrAccountSelectorAccordianView_ViewBinding implements Unbinder {

    /**
     * Resolves the colors against the target's own context.
     */
    public UcrAccountSelectorAccordianView_ViewBinding(UcrAccountSelectorAccordianView target) {
        this(target, target.getContext());
    }

    public UcrAccountSelectorAccordianView_ViewBinding(UcrAccountSelectorAccordianView target, Context context) {
        target.selectedColor = ContextCompat.getColor(context, R.color.pnc_orange_medium_light);
        target.unselectedColor = ContextCompat.getColor(context, R.color.pnc_orange_light);
    }

    /**
     * View-based entry point, marked deprecated, that only takes the view's context for the same
     * color lookup.
     */
    @Deprecated
    public UcrAccountSelectorAccordianView_ViewBinding(UcrAccountSelectorAccordianView target, View source) {
        this(target, source.getContext());
    }

    @Override
    public void unbind() {
    }
}
