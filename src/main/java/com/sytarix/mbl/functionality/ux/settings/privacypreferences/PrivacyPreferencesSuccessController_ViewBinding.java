/*
 * Binds the success controller's button, image and text from source, and routes a debounced tap on
 * the button to onClicked. unbind clears those fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.sytarix.mbl.functionality.ux.settings.privacypreferences;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PrivacyPreferencesSuccessController_ViewBinding implements Unbinder {
    private PrivacyPreferencesSuccessController target;

    /**
     * Same view as getStarted, kept so unbind can remove its listener after the controller's
     * fields are nulled.
     */
    private View getStartedClickView;

    public PrivacyPreferencesSuccessController_ViewBinding(final PrivacyPreferencesSuccessController target, View source) {
        this.target = target;

        View view;
        // Looked up once so it serves both as the field and as the click target; an absent id
        // fails with the quoted description.
        view = Utils.findRequiredView(source, R.id.get_started, "field 'getStarted' and method 'onClicked'");
        target.getStarted = Utils.castView(view, R.id.get_started, "field 'getStarted'", RippleButton.class);
        getStartedClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked();
            }
        });
        target.successView = Utils.findRequiredViewAsType(source, R.id.successView, "field 'successView'", ImageView.class);
        target.successText = Utils.findRequiredViewAsType(source, R.id.successText, "field 'successText'", TextView.class);
    }

    @Override
    public void unbind() {
        PrivacyPreferencesSuccessController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.getStarted = null;
        target.successView = null;
        target.successText = null;

        // Detaching the listener drops the view's reference back to the controller.
        getStartedClickView.setOnClickListener(null);
        getStartedClickView = null;
    }
}
