/*
 * Connects PncpayTutorialProcessingPageController's dotLoadingBar field to the view with id
 * dotsProgressBar when ButterKnife binds the controller, and releases that reference on unbind.
 */
package com.sytarix.mbl.pncpay.ui.tutorial.cards;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

public class PncpayTutorialProcessingPageController_ViewBinding implements Unbinder {
    public PncpayTutorialProcessingPageController target;

    @UiThread
    public PncpayTutorialProcessingPageController_ViewBinding(PncpayTutorialProcessingPageController target, View source) {
        this.target = target;

        // Finds the view by id under source and casts it to DotLoadingBar; ButterKnife throws,
        // naming the field, if the view is missing or has another type.
        target.dotLoadingBar = Utils.findRequiredViewAsType(source, R.id.dotsProgressBar, "field 'dotLoadingBar'", DotLoadingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayTutorialProcessingPageController target = this.target;
        // target is cleared on the first unbind, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field drops the controller's reference to the progress view.
        target.dotLoadingBar = null;
    }
}
