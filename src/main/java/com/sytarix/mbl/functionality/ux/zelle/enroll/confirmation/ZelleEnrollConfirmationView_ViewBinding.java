/*
 * Binds ZelleEnrollConfirmationView's six package-private view fields to views found in a source
 * view by resource id, and clears them again on unbind. ButterKnife.bind(this) in that view
 * creates this class through ButterKnife's TargetClass_ViewBinding naming convention.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.confirmation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class ZelleEnrollConfirmationView_ViewBinding implements Unbinder {
    private ZelleEnrollConfirmationView target;

    public ZelleEnrollConfirmationView_ViewBinding(ZelleEnrollConfirmationView target) {
        // With one argument, the target view is also the root searched for the child ids.
        this(target, target);
    }

    public ZelleEnrollConfirmationView_ViewBinding(ZelleEnrollConfirmationView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted field name is there for that error message.
        target.infoSection = Utils.findRequiredViewAsType(
            source,
            R.id.information_section,
            "field 'infoSection'",
            LinearLayout.class
        );
        target.initials = Utils.findRequiredViewAsType(
            source,
            R.id.zelle_enroll_confirmation_initials,
            "field 'initials'",
            ImageView.class
        );
        target.finishEnrollment = Utils.findRequiredViewAsType(
            source,
            R.id.zelle_finish_enrollment,
            "field 'finishEnrollment'",
            RippleButton.class
        );
        target.phoneNumberLayout = Utils.findRequiredViewAsType(
            source,
            R.id.phoneNumberSelected,
            "field 'phoneNumberLayout'",
            RelativeLayout.class
        );
        target.emailLayout = Utils.findRequiredViewAsType(
            source,
            R.id.emailSelected,
            "field 'emailLayout'",
            RelativeLayout.class
        );
        target.accountLayout = Utils.findRequiredViewAsType(
            source,
            R.id.accountSelected,
            "field 'accountLayout'",
            RelativeLayout.class
        );
    }

    @Override
    public void unbind() {
        ZelleEnrollConfirmationView target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first, so that any later call is caught by the check above.
        this.target = null;

        // Nulling the fields drops the view's references to its children.
        target.infoSection = null;
        target.initials = null;
        target.finishEnrollment = null;
        target.phoneNumberLayout = null;
        target.emailLayout = null;
        target.accountLayout = null;
    }
}
