/*
 * Fills the base controller's OK label from resources; the View constructor passes on the view's
 * context.
 */
package com.sytarix.mbl.vwallet.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class VWBasePageController_ViewBinding implements Unbinder {
    @Deprecated
    public VWBasePageController_ViewBinding(VWBasePageController target, View source) {
        this(target, source.getContext());
    }

    public VWBasePageController_ViewBinding(VWBasePageController target, Context context) {
        Resources _resources = context.getResources();

        target.ok = _resources.getString(R.string.vw_ok);
    }

    /**
     * Only a resource string is bound here, so there is no view reference to clear.
     */
    @Override
    public void unbind() { }
}
