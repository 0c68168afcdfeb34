/*
 * Fills one activity row from the first split request of an event: a fixed status string, name,
 * amount, date, formatted contact, confirmation number and an initials badge. The host wires the
 * cancel button through setCancelListener and shows or hides it with setCancelVisible. bind() only
 * casts and delegates to bindEvent. Views and resource values are injected by
 * PendingViewHolder_ViewBinding, and every method here dereferences them, so that binding must run
 * first.
 */
package com.sytarix.mbl.functionality.ux.zelle.activity.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.functionality.common.zelle.SplitRequest;
import com.sytarix.mbl.functionality.common.zelle.ZelleEvent;
import com.sytarix.mbl.functionality.common.PayFlowUtils;

public class PendingViewHolder extends BaseZelleActivityViewHolder {
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_request_confirmation_number)
    TextView confirmationNumber;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_status)
    TextView eventStatus;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_date_posted)
    TextView datePosted;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_initials_image)
    ImageView initialsImage;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_name_text)
    TextView name;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_email_text)
    TextView email;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_amount_text)
    TextView amount;
    @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_blue_base)
    int initialsBackgroundColor;
    /**
     * Pixel size of the badge, passed for both its width and height arguments.
     */
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.rewards_button_height)
    int initialsImageDiameter;
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.zelle_activity_event_extra_huge_size)
    int initialsFontSize;
    @BindString(com.sytarix.ecommerce.mobile.R.string.zelle_event_status_send_pending)
    String sentPendingString;
    @BindString(com.sytarix.ecommerce.mobile.R.string.zelle_activity_event_confirmation)
    String confirmationString;
    @BindView(com.sytarix.ecommerce.mobile.R.id.cancel_send_request)
    Button cancelRequestBtn;


    public PendingViewHolder(View itemView) {
        super(itemView);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        cancelRequestBtn.setOnClickListener(cancelListener);
    }

    public void bindEvent(ZelleEvent event) {
        // Only the first split request is read; any further entries are not shown.
        SplitRequest splitRequest = event.getSplitRequests().get(0);
        eventStatus.setText(sentPendingString);
        name.setText(splitRequest.getName());
        amount.setText(PayFlowUtils.formatAmount(splitRequest.getAmount()));
        // The date string is produced with DateFormats.displayFormatter() so displayDate's
        // equality test against today can match.
        datePosted.setText(displayDate(splitRequest.getDate().a(DateFormats.displayFormatter())));
        email.setText(formatContact(splitRequest.getToken(),splitRequest.getDirection()));
        // The resource template receives the confirmation number as its one format argument.
        confirmationNumber.setText(String.format(confirmationString, splitRequest.getConfirmationNumber()));

        Drawable initialsImageDrawable = ViewUtils.createInitialsDrawable(splitRequest.getInitialsText(), initialsImageDiameter,
                initialsImageDiameter, initialsFontSize, initialsBackgroundColor);
        initialsImage.setImageDrawable(initialsImageDrawable);
    }

    @Override
    public void bind(Object object) {
        // A non-ZelleEvent item throws ClassCastException here.
        ZelleEvent event = (ZelleEvent) object;
        bindEvent(event);
    }

    public void setCancelVisible(boolean isVisible){
        // GONE rather than INVISIBLE, so the hidden button leaves no gap.
        cancelRequestBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
