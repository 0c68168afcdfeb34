/*
 * Sets the controller's two colour fields from a context. The deprecated form takes a view and
 * uses its context. unbind has nothing to clear.
 */
package com.sytarix.mbl.pncautoloan.ux;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class ShopPNCPageController_ViewBinding implements Unbinder {

    @Deprecated
    public ShopPNCPageController_ViewBinding(ShopPNCPageController target, View source) {
        this(target, source.getContext());
    }

    public ShopPNCPageController_ViewBinding(ShopPNCPageController target, Context source) {
        target.backgroundColor = ContextCompat.getColor(source, R.color.pnc_grey_background);
        target.toolBarColor = ContextCompat.getColor(source, R.color.persistent_selector_background_dark);
    }

    @Override
    public void unbind() {
    }

}
