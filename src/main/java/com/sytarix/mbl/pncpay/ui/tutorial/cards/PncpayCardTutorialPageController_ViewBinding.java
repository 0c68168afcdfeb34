/*
 * Connects PncpayCardTutorialPageController's tutorialContainer field to the view with id
 * tutorial_container when ButterKnife binds the controller, and releases that reference on unbind.
 */
package com.sytarix.mbl.pncpay.ui.tutorial.cards;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

public class PncpayCardTutorialPageController_ViewBinding implements Unbinder {
    public PncpayCardTutorialPageController target;

    @UiThread
    public PncpayCardTutorialPageController_ViewBinding(PncpayCardTutorialPageController target, View source) {
        this.target = target;

        // Finds the view by id under source and casts it to PncpayTutorialPageView; ButterKnife
        // throws, naming the field, if the view is missing or has another type.
        target.tutorialContainer = Utils.findRequiredViewAsType(source, R.id.tutorial_container, "field 'tutorialContainer'", PncpayTutorialPageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayCardTutorialPageController target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field drops the controller's reference to the inflated view.
        target.tutorialContainer = null;
    }
}
