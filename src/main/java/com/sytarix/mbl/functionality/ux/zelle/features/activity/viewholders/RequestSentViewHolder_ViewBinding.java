/*
 * Connects a RequestSentViewHolder to its inflated item view. The base binding first fills the
 * inherited strings, then each view is found by id and stored, then colors, pixel sizes and the
 * confirmation pattern are read from resources. unbind nulls every view field and the saved target
 * before calling the base unbind, and throws if called again. Ids and resources here must match
 * the annotations on RequestSentViewHolder.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import androidx.core.content.ContextCompat;
import androidx.annotation.UiThread;
import SelvoFen.internal.ViewFinder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class RequestSentViewHolder_ViewBinding extends BaseZelleActivityViewHolder_ViewBinding {

    /**
     * Held so unbind can clear the holder's view fields; set to null once that has happened.
     */
    public RequestSentViewHolder target;

    @UiThread
    public RequestSentViewHolder_ViewBinding(RequestSentViewHolder target, View source) {
        // Runs first so the inherited dateAsTodayString and memoString are set as well.
        super(target, source.getContext());

        this.target = target;

        // Each lookup takes the source view, the id, a field description and the expected class;
        // the id must be the one in the field's BindView annotation.
        target.directionView = ViewFinder.findRequiredViewAsType(source, R.id.zelle_hub_event_direction, "field 'directionView'", TextView.class);

        target.nameView = ViewFinder.findRequiredViewAsType(source, R.id.zelle_hub_event_name, "field 'nameView'", TextView.class);

        target.tokenView = ViewFinder.findRequiredViewAsType(source, R.id.zelle_hub_event_token, "field 'tokenView'", TextView.class);

        target.dateView = ViewFinder.findRequiredViewAsType(source, R.id.zelle_hub_event_date, "field 'dateView'", TextView.class);

        target.amountView = ViewFinder.findRequiredViewAsType(source, R.id.zelle_request_sent_amount, "field 'amountView'", TextView.class);

        // Looked up as RippleButton, matching the declared type of cancelRequest.
        target.cancelRequest = ViewFinder.findRequiredViewAsType(source, R.id.cancel_request, "field 'cancelRequest'", RippleButton.class);

        target.initialsImage = ViewFinder.findRequiredViewAsType(source, R.id.zelle_event_initials_image, "field 'initialsImage'", ImageView.class);

        target.confirmation = ViewFinder.findRequiredViewAsType(source, R.id.zelle_event_confirmation_text, "field 'confirmation'", TextView.class);

        target.memoView = ViewFinder.findRequiredViewAsType(source, R.id.zelle_event_confirmation_memo_text, "field 'memoView'", TextView.class);

        // The requester icon id feeds headerBriefcaseIcon and the responder icon id feeds
        // initialsBriefcaseIcon, as the annotations on the holder declare.
        target.headerBriefcaseIcon = ViewFinder.findRequiredViewAsType(source, R.id.requester_briefcase_icon, "field 'headerBriefcaseIcon'", ImageView.class);

        target.initialsBriefcaseIcon = ViewFinder.findRequiredViewAsType(source, R.id.responder_briefcase_icon, "field 'initialsBriefcaseIcon'", ImageView.class);

        final Context context = source.getContext();
        final Resources res = context.getResources();

        // Colors are resolved through ContextCompat so the theme and configuration apply.
        target.initialsBackgroundColor = ContextCompat.getColor(context, R.color.pnc_zelle_recipient_circle);
        target.textColor = ContextCompat.getColor(context, R.color.pnc_grey_dark);
        // Whole pixel sizes for the badge's width, height and text size.
        target.initialsImageDiameter = res.getDimensionPixelSize(R.dimen.rewards_button_height);
        target.initialsFontSize = res.getDimensionPixelSize(R.dimen.zelle_activity_event_extra_huge_size);
        // confirmationString is the only string declared on this holder; the base strings came
        // from super.
        target.confirmationString = res.getString(R.string.zelle_activity_event_confirmation);
    }

    @Override
    public void unbind() {
        // The target is copied and nulled before the fields are cleared, so a repeat call finds it
        // null.
        RequestSentViewHolder viewTarget = target;

        if (viewTarget != null) {
            target = null;
            // Only view references are nulled; the color, size and string values stay on the
            // holder.
            viewTarget.directionView = null;
            viewTarget.nameView = null;
            viewTarget.tokenView = null;
            viewTarget.dateView = null;
            viewTarget.amountView = null;
            viewTarget.cancelRequest = null;
            viewTarget.initialsImage = null;
            viewTarget.confirmation= null;
            viewTarget.memoView = null;
            viewTarget.headerBriefcaseIcon = null;
            viewTarget.initialsBriefcaseIcon = null;

        } else {
            // Reached on a second unbind of the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Base cleanup runs after this class's own fields are cleared.
        super.unbind();
    }
}
