/*
 * Connects a PendingViewHolder to its inflated item view. The constructor first lets the base
 * binding fill the inherited strings, then finds each view by id and stores it in the holder's
 * field, then reads colors, pixel sizes and the remaining strings from resources. unbind nulls the
 * view fields and the saved target, then calls the base unbind; a second call throws. The ids and
 * resources used here must stay in step with the annotations on PendingViewHolder.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import androidx.core.content.ContextCompat;
import androidx.annotation.UiThread;
import SelvoFen.internal.ViewFinder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public class PendingViewHolder_ViewBinding extends BaseZelleActivityViewHolder_ViewBinding{

    /**
     * Kept so unbind can reach the holder's fields; null after unbind marks the bindings as
     * cleared.
     */
    public PendingViewHolder target;

    @UiThread
    public PendingViewHolder_ViewBinding(PendingViewHolder target, View source) {
        // Must run first so dateAsTodayString and memoString are set along with the subclass
        // fields.
        super(target, source.getContext());

        this.target = target;

        // Each lookup passes the source view, the id, a description naming the target field and
        // the expected class; the id must match that field's BindView annotation.
        target.eventStatus = ViewFinder.findRequiredViewAsType(source, R.id.zelle_event_status, "field 'eventStatus'", TextView.class);

        target.datePosted = ViewFinder.findRequiredViewAsType(source, R.id.zelle_event_date_posted, "field 'datePosted'", TextView.class);

        target.initialsImage = ViewFinder.findRequiredViewAsType(source, R.id.zelle_event_initials_image, "field 'initialsImage'", ImageView.class);

        target.statusBriefcaseIcon = ViewFinder.findRequiredViewAsType(source, R.id.status_briefcase_icon, "field 'statusBriefcaseIcon'", ImageView.class);

        target.initialsBriefcaseIcon = ViewFinder.findRequiredViewAsType(source, R.id.initials_briefcase_icon, "field 'initialsBriefcaseIcon'", ImageView.class);

        target.name = ViewFinder.findRequiredViewAsType(source, R.id.zelle_event_name_text, "field 'name'", TextView.class);

        target.email = ViewFinder.findRequiredViewAsType(source, R.id.zelle_event_email_text, "field 'email'", TextView.class);

        target.amount = ViewFinder.findRequiredViewAsType(source, R.id.zelle_event_amount_text, "field 'amount'", TextView.class);

        target.confirmationNumber = ViewFinder.findRequiredViewAsType(source, R.id.zelle_event_request_confirmation_number, "field 'confirmationNumber'", TextView.class);

        // Looked up as Button, the declared type of cancelRequestBtn.
        target.cancelRequestBtn = ViewFinder.findRequiredViewAsType(source, R.id.cancel_send_request, "field 'cancelRequestBtn'", Button.class);

        target.memo = ViewFinder.findRequiredViewAsType(source, R.id.zelle_event_confirmation_memo_text, "field 'memo'", TextView.class);

        final Context context = source.getContext();
        final Resources res = context.getResources();

        // ContextCompat resolves the color to an int for the current theme and configuration.
        target.initialsBackgroundColor = ContextCompat.getColor(context, R.color.pnc_zelle_recipient_circle);
        target.textColor = ContextCompat.getColor(context, R.color.pnc_grey_dark);
        // getDimensionPixelSize turns the dimension into a whole pixel count, which the badge uses
        // for both its width and height.
        target.initialsImageDiameter = res.getDimensionPixelSize(R.dimen.rewards_button_height);
        target.initialsFontSize = res.getDimensionPixelSize(R.dimen.zelle_activity_event_extra_huge_size);
        // Only the strings declared on PendingViewHolder are read here; the base strings were set
        // by super.
        target.sentPendingString = res.getString(R.string.zelle_event_status_send_pending);
        target.confirmationString = res.getString(R.string.zelle_activity_event_confirmation);

    }

    @Override
    public void unbind() {
        // The target is copied and then set to null before its fields are cleared, so the cleared
        // state is recorded before anything else runs.
        PendingViewHolder viewTarget = target;
        if (viewTarget != null) {
            target = null;
            // Only view references are nulled; the color, pixel size and string fields keep their
            // values.
            viewTarget.eventStatus = null;
            viewTarget.datePosted = null;
            viewTarget.initialsImage = null;
            viewTarget.statusBriefcaseIcon = null;
            viewTarget.initialsBriefcaseIcon = null;
            viewTarget.name = null;
            viewTarget.email = null;
            viewTarget.amount = null;
            viewTarget.confirmationNumber = null;
            viewTarget.cancelRequestBtn = null;
            viewTarget.memo = null;

        } else {
            // Calling unbind twice on the same binding ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Base cleanup runs after this class's own fields are cleared.
        super.unbind();
    }
}
