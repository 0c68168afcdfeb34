/*
 * Connects WalletEducationPostEnrollmentPageController's tutorialContainer field to the view with
 * id tutorial_container when ButterKnife binds the controller, and releases that reference on
 * unbind.
 */
package com.sytarix.mbl.pncpay.ui.tutorial.cards.walleteducation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

public class WalletEducationPostEnrollmentPageController_ViewBinding implements Unbinder {
    public WalletEducationPostEnrollmentPageController target;

    @UiThread
    public WalletEducationPostEnrollmentPageController_ViewBinding(WalletEducationPostEnrollmentPageController target, View source) {
        this.target = target;

        // Finds the view by id under source and casts it to PncpayTutorialPageView; ButterKnife
        // throws, naming the field, if the view is missing or has another type.
        target.tutorialContainer = Utils.findRequiredViewAsType(source, R.id.tutorial_container, "field 'tutorialContainer'", PncpayTutorialPageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletEducationPostEnrollmentPageController target = this.target;
        // target is cleared on the first unbind, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field drops the controller's reference to the tutorial view.
        target.tutorialContainer = null;
    }
}
