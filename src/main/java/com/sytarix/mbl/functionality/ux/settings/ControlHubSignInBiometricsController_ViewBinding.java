/*
 * Binds and clears the single featureList view of ControlHubSignInBiometricsController. The
 * constructor requires that LinearLayout to exist in the source view, and unbind throws if it has
 * already run once.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ControlHubSignInBiometricsController_ViewBinding implements Unbinder {
    private ControlHubSignInBiometricsController target;

    public ControlHubSignInBiometricsController_ViewBinding(ControlHubSignInBiometricsController target, View source) {
        this.target = target;

        target.featureList = Utils.findRequiredViewAsType(source, R.id.cards_controlhub_biometrics, "field 'featureList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ControlHubSignInBiometricsController target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.featureList = null;
    }
}
