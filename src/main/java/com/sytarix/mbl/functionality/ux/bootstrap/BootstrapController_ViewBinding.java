/*
 * Binds BootstrapController to its inflated bootstrap view. The constructor finds the logo and
 * progress views by id and resolves the status bar colours and animation times from resources, and
 * unbind releases the view references. ButterKnife.bind in createView runs this constructor, after
 * which createTransition can read the durations.
 */
package com.sytarix.mbl.functionality.ux.bootstrap;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class BootstrapController_ViewBinding implements Unbinder {
    private BootstrapController target;

    public BootstrapController_ViewBinding(BootstrapController target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // mismatched layout fails here at bind time.
        target.logoView = Utils.findRequiredViewAsType(source, R.id.pnc_logo, "field 'logoView'", ImageView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.bootstrap_progress, "field 'progressView'", ProgressBar.class);

        // Colours and integers are resolved from the source view's context, so that context's
        // theme and configuration apply.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.bootstrapStatusBarColorStart = ContextCompat.getColor(context, R.color.pnc_grey_background);
        target.bootstrapStatusBarColorEnd = ContextCompat.getColor(context, R.color.persistent_selector_background_dark);
        target.shortAnimTime = res.getInteger(android.R.integer.config_shortAnimTime);
        target.longAnimTime = res.getInteger(android.R.integer.config_longAnimTime);
        target.bootstrapTransitionTime = res.getInteger(R.integer.bootstrapTransitionTime);
    }

    @Override
    public void unbind() {
        BootstrapController target = this.target;
        // A second unbind throws. Only the two view fields are cleared; the colour and time values
        // keep their values.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logoView = null;
        target.progressView = null;
    }
}
