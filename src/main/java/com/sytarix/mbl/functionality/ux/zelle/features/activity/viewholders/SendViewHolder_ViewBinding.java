/*
 * Connects a SendViewHolder to its item layout. The constructor looks up ten required views by id
 * and assigns them to the holder. It then resolves the badge colours, the font size and diameter,
 * and the confirmation format string from the view's resources. unbind nulls those view fields and
 * its own target, so it can run only once per binding; the resource-derived fields stay set.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public class SendViewHolder_ViewBinding extends BaseZelleActivityViewHolder_ViewBinding {
    public SendViewHolder target;

    @UiThread
    public SendViewHolder_ViewBinding(SendViewHolder target, View view) {
        // The base binding receives only the context. The subclass's own fields are assigned
        // below.
        super(target, view.getContext());

        this.target = target;

        // A missing id or a view of the wrong class throws, and the quoted field name appears in
        // the message. So the layout must contain every id used here.
        target.eventStatus = Utils.findRequiredViewAsType(view, R.id.zelle_event_status, "field 'eventStatus'", TextView.class);
        target.datePosted = Utils.findRequiredViewAsType(view, R.id.zelle_event_date_posted, "field 'datePosted'", TextView.class);
        target.initialsImage = Utils.findRequiredViewAsType(view, R.id.zelle_event_initials_image, "field 'initialsImage'", ImageView.class);
        target.senderBriefcaseIcon = Utils.findRequiredViewAsType(view, R.id.sender_briefcase_icon, "field 'senderBriefcaseIcon'", ImageView.class);
        target.receiverBriefcaseIcon = Utils.findRequiredViewAsType(view, R.id.receiver_briefcase_icon, "field 'receiverBriefcaseIcon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(view, R.id.zelle_event_name_text, "field 'name'", TextView.class);
        target.email = Utils.findRequiredViewAsType(view, R.id.zelle_event_email_text, "field 'email'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(view, R.id.zelle_event_amount_text, "field 'amount'", TextView.class);
        target.confirmation = Utils.findRequiredViewAsType(view, R.id.zelle_event_confirmation_text, "field 'confirmation'", TextView.class);
        target.memo = Utils.findRequiredViewAsType(view, R.id.zelle_event_confirmation_memo_text, "field 'memo'", TextView.class);

        // Resource lookups happen once, when the holder is bound. getDimensionPixelSize rounds to
        // whole pixels.
        Context context = view.getContext();
        Resources resources = context.getResources();
        target.initialsBackgroundColor = ContextCompat.getColor(context, R.color.pnc_zelle_recipient_circle);
        target.textColor = ContextCompat.getColor(context, R.color.pnc_grey_dark);
        target.initialsFontSize = resources.getDimensionPixelSize(R.dimen.zelle_activity_event_extra_huge_size);
        target.initialsImageDiameter = resources.getDimensionPixelSize(R.dimen.rewards_button_height);
        // The format string that SendViewHolder.bind fills with the event id.
        target.confirmationString = resources.getString(R.string.zelle_activity_event_confirmation);
    }

    @Override
    public void unbind() {
        SendViewHolder target = this.target;
        // This check is reached on a second call, because target is nulled right after it passes.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.eventStatus = null;
        target.datePosted = null;
        target.initialsImage = null;
        target.senderBriefcaseIcon = null;
        target.receiverBriefcaseIcon = null;
        target.name = null;
        target.email = null;
        target.amount = null;
        target.confirmation = null;
        target.memo = null;

        // The base binding is cleared after the subclass fields.
        super.unbind();
    }
}
