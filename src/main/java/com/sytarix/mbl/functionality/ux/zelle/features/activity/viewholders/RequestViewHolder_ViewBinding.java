/*
 * Connects a RequestViewHolder to its item layout. The constructor finds each required child view
 * by id and stores it in the holder's matching field, then reads two colours, two pixel sizes and
 * one status string from the view's resources into the holder. It must run on the UI thread.
 * unbind nulls the view fields and its own target reference, so a second call fails; it does not
 * reset the colour, size or string fields.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public class RequestViewHolder_ViewBinding extends BaseZelleActivityViewHolder_ViewBinding {
    public RequestViewHolder target;

    @UiThread
    public RequestViewHolder_ViewBinding(RequestViewHolder target, View source) {
        // Passes only the source view's context to the base binding; the views declared by this
        // subclass are looked up below.
        super(target, source.getContext());

        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class; the quoted text names the field in that error.
        target.eventStatus = Utils.findRequiredViewAsType(source, R.id.zelle_event_status, "field 'eventStatus'", TextView.class);
        target.datePosted = Utils.findRequiredViewAsType(source, R.id.zelle_event_date_posted, "field 'datePosted'", TextView.class);
        target.initialsImage = Utils.findRequiredViewAsType(source, R.id.zelle_event_initials_image, "field 'initialsImage'", ImageView.class);
        target.headerBriefcaseIcon = Utils.findRequiredViewAsType(source, R.id.requester_briefcase_icon, "field 'headerBriefcaseIcon'", ImageView.class);
        target.initialsBriefcaseIcon = Utils.findRequiredViewAsType(source, R.id.responder_briefcase_icon, "field 'initialsBriefcaseIcon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.zelle_event_name_text, "field 'name'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.zelle_event_email_text, "field 'email'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.zelle_event_amount_text, "field 'amount'", TextView.class);
        target.memo = Utils.findRequiredViewAsType(source, R.id.zelle_event_request_memo_text, "field 'memo'", TextView.class);
        target.sendRequestButton = Utils.findRequiredViewAsType(source, R.id.send_request_button, "field 'sendRequestButton'", Button.class);
        target.declineRequestButton = Utils.findRequiredViewAsType(source, R.id.decline_request_button, "field 'declineRequestButton'", Button.class);

        // These values are read once per binding. getDimensionPixelSize turns the dimension into
        // whole pixels.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.initialsBackgroundColor = ContextCompat.getColor(context, R.color.pnc_zelle_recipient_circle);
        target.textColor = ContextCompat.getColor(context, R.color.pnc_grey_dark);
        // The initials badge diameter is taken from the rewards button height dimension.
        target.initialsImageDiameter = resources.getDimensionPixelSize(R.dimen.rewards_button_height);
        target.initialsFontSize = resources.getDimensionPixelSize(R.dimen.zelle_activity_event_extra_huge_size);
        target.requestReceivedString = resources.getString(R.string.zelle_event_status_request_received);
    }

    @Override
    public void unbind() {
        RequestViewHolder target = this.target;
        // target is set to null a few lines below, so calling unbind a second time ends up here
        // and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.eventStatus = null;
        target.datePosted = null;
        target.initialsImage = null;
        target.headerBriefcaseIcon = null;
        target.initialsBriefcaseIcon = null;
        target.name = null;
        target.email = null;
        target.amount = null;
        target.memo = null;
        target.sendRequestButton = null;
        target.declineRequestButton = null;

        // The subclass fields are cleared first, then the base binding clears its own state.
        super.unbind();
    }
}
