/*
 * Injects SendViewHolder's eight views and its color, sizes and confirmation template, after the
 * super constructor has loaded the base today and memo strings. unbind releases the views once.
 */
package com.sytarix.mbl.functionality.ux.zelle.activity.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class SendViewHolder_ViewBinding extends BaseZelleActivityViewHolder_ViewBinding {
    private SendViewHolder target;

    public SendViewHolder_ViewBinding(SendViewHolder target, View content) {
        super(target, content.getContext());
        this.target = target;

        // Each required lookup throws at construction, quoting the field, if the layout lacks the
        // id or the view is not the TextView or ImageView asked for.
        target.eventStatus = Utils.findRequiredViewAsType(content, R.id.zelle_event_status, "field 'eventStatus'", TextView.class);
        target.datePosted = Utils.findRequiredViewAsType(content, R.id.zelle_event_date_posted, "field 'datePosted'", TextView.class);
        target.initialsImage = Utils.findRequiredViewAsType(content, R.id.zelle_event_initials_image, "field 'initialsImage'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(content, R.id.zelle_event_name_text, "field 'name'", TextView.class);
        target.email = Utils.findRequiredViewAsType(content, R.id.zelle_event_email_text, "field 'email'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(content, R.id.zelle_event_amount_text, "field 'amount'", TextView.class);
        target.confirmation = Utils.findRequiredViewAsType(content, R.id.zelle_event_confirmation_text, "field 'confirmation'", TextView.class);
        target.memo = Utils.findRequiredViewAsType(content, R.id.zelle_event_confirmation_memo_text, "field 'memo'", TextView.class);

        Context context = content.getContext();
        Resources res = context.getResources();

        // ContextCompat reads the color the same way on every API level.
        target.initialsBackgroundColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
        // Read as whole pixels; the order of these two reads does not matter since neither depends
        // on the other.
        target.initialsFontSize = res.getDimensionPixelSize(R.dimen.zelle_activity_event_extra_huge_size);
        target.initialsImageDiameter = res.getDimensionPixelSize(R.dimen.rewards_button_height);
        target.confirmationString = res.getString(R.string.zelle_activity_event_confirmation);
    }

    @Override
    public void unbind() {
        SendViewHolder target = this.target;
        // Reached on a second unbind, since the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only views are nulled; the ints and confirmationString stay set.
        target.eventStatus = null;
        target.datePosted = null;
        target.initialsImage = null;
        target.name = null;
        target.email = null;
        target.amount = null;
        target.confirmation = null;
        target.memo = null;

        // The base unbind does nothing.
        super.unbind();
    }
}
