/*
 * Fills in a ZelleTutorialView's bound members. It finds the container and the continue button by
 * id with type checks. It reads one color, the medium animation time and the five tutorial strings
 * from the resources of the source view's context. unbind clears only the two view fields, so the
 * resource values stay in place, and it throws if run a second time.
 */
package com.sytarix.mbl.functionality.ux.zelle.tutorial;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class ZelleTutorialView_ViewBinding implements Unbinder {
    private ZelleTutorialView target;

    public ZelleTutorialView_ViewBinding(ZelleTutorialView target) {
        // The view itself is used as the root for the view lookups.
        this(target, target);
    }

    public ZelleTutorialView_ViewBinding(ZelleTutorialView target, View source) {
        this.target = target;

        target.containerView = Utils.findRequiredViewAsType(source, R.id.zelle_tutorial_container, "field 'containerView'", ViewGroup.class);
        target.acceptContinueBtn = Utils.findRequiredViewAsType(source, R.id.zelle_tutorial_accept_continue_btn, "field 'acceptContinueBtn'", RippleButton.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.zelleIconColor = ContextCompat.getColor(context, R.color.pnc_white);
        // These values are copied once at bind time. Later resource or configuration changes reach
        // the view only if binding runs again.
        target.fadeInDuration = res.getInteger(android.R.integer.config_mediumAnimTime);
        target.zelleTutorialStep1 = res.getString(R.string.zelle_tutorial_step_1);
        target.zelleTutorialStep1SmSupscript = res.getString(R.string.zelle_tutorial_step_1_sm_supscript);
        target.zelleTutorialStep2 = res.getString(R.string.zelle_tutorial_step_2);
        target.zelleTutorialStep2SmSupscript = res.getString(R.string.zelle_tutorial_step_2_sm_supscript);
        target.getZelleTutorialStep3 = res.getString(R.string.zelle_tutorial_step_3);
    }

    @Override
    public void unbind() {
        ZelleTutorialView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.acceptContinueBtn = null;
    }
}
