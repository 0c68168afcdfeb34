/*
 * Assigns the six view fields of ZellePreferencesView from a source view, and reads its two string
 * fields from that view's resources. unbind nulls the view fields again. The one-argument
 * constructor passes the view as its own lookup root, which matches the view calling
 * ButterKnife.bind on itself after inflating its layout.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ZellePreferencesView_ViewBinding implements Unbinder {
    private ZellePreferencesView target;

    public ZellePreferencesView_ViewBinding(ZellePreferencesView target) {
        this(target, target);
    }

    public ZellePreferencesView_ViewBinding(ZellePreferencesView target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, so the inflated
        // layout must provide all six with these types.
        target.emailSection = Utils.findRequiredViewAsType(source, R.id.email_section, "field 'emailSection'", LinearLayout.class);
        target.managePhone = Utils.findRequiredViewAsType(source, R.id.zelle_preferences_manage_phone_button, "field 'managePhone'", TextView.class);
        target.manageEmail = Utils.findRequiredViewAsType(source, R.id.zelle_preferences_manage_email_button, "field 'manageEmail'", TextView.class);
        target.manageAccount = Utils.findRequiredViewAsType(source, R.id.zelle_preferences_manage_account_button, "field 'manageAccount'", TextView.class);
        target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.zelle_preferences_t_and_c, "field 'termsAndConditions'", TextView.class);
        target.optOutButton = Utils.findRequiredViewAsType(source, R.id.zelle_preferences_opt_put_button, "field 'optOutButton'", Button.class);

        // The strings are read from the source context at bind time, so they follow the resources
        // of that context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.zellePreferencesOptOut = res.getString(R.string.zelle_preferences_opt_out);
        target.zellePreferencesOptOutSuperscript = res.getString(R.string.zelle_preferences_opt_out_superscript);
    }

    @Override
    public void unbind() {
        ZellePreferencesView target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the six view fields are cleared; the two string fields keep their values after
        // unbind.
        target.emailSection = null;
        target.managePhone = null;
        target.manageEmail = null;
        target.manageAccount = null;
        target.termsAndConditions = null;
        target.optOutButton = null;
    }
}
