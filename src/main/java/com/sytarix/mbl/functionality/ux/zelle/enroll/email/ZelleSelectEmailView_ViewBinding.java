/*
 * Binds ZelleSelectEmailView's list and skip button fields to views found by id in a source view,
 * and nulls them on unbind; ButterKnife.bind in that view creates this class by its naming
 * convention.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.email;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ZelleSelectEmailView_ViewBinding implements Unbinder {
    private ZelleSelectEmailView target;

    public ZelleSelectEmailView_ViewBinding(ZelleSelectEmailView target) {
        this(target, target);
    }

    public ZelleSelectEmailView_ViewBinding(ZelleSelectEmailView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the inflated layout or the view has another
        // type.
        target.emailsView = Utils.findRequiredViewAsType(
            source,
            R.id.available_emails,
            "field 'emailsView'",
            RecyclerView.class
        );
        target.skipEmail = Utils.findRequiredViewAsType(
            source,
            R.id.zelle_enroll_select_email_skip,
            "field 'skipEmail'",
            Button.class
        );
    }

    @Override
    public void unbind() {
        ZelleSelectEmailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.emailsView = null;
        target.skipEmail = null;
    }
}
