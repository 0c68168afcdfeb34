/*
 * Shows one incoming Zelle money request from the first payment event of a ZelleActivity. bind
 * sets a fixed request-received status, name, amount, date label, formatted token, memo and an
 * initials badge, then sets the briefcase overlays with the same user-side logic as
 * RequestSentViewHolder. There is no confirmation number in this row. Decline and send buttons are
 * left to callers, who attach their listeners and can hide both at once. Every annotated field,
 * including both buttons, must be filled before bind or the listener setters run.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;
import SelvoFen.accessibility.ViewUtil;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.List;

public class RequestViewHolder extends BaseZelleActivityViewHolder<ZelleActivity>  {

    @BindView(R.id.zelle_event_status)
    TextView eventStatus;

    @BindView(R.id.zelle_event_date_posted)
    TextView datePosted;

    @BindView(R.id.zelle_event_initials_image)
    ImageView initialsImage;

    @BindView(R.id.zelle_event_name_text)
    TextView name;

    @BindView(R.id.zelle_event_email_text)
    TextView email;

    @BindView(R.id.zelle_event_amount_text)
    TextView amount;

    @BindView(R.id.zelle_event_request_memo_text)
    TextView memo;

    @BindView(R.id.requester_briefcase_icon)
    ImageView headerBriefcaseIcon;

    @BindView(R.id.responder_briefcase_icon)
    ImageView initialsBriefcaseIcon;

    @BindString(R.string.zelle_event_status_request_received)
    String requestReceivedString;

    @BindColor(R.color.pnc_zelle_recipient_circle)
    @ColorInt
    int initialsBackgroundColor;

    @BindColor(R.color.pnc_grey_dark)
    @ColorInt
    int textColor;

    @BindDimen(R.dimen.rewards_button_height)
    @Dimension
    int initialsImageDiameter;

    @BindDimen(R.dimen.zelle_activity_event_extra_huge_size)
    @Dimension
    int initialsFontSize;

    @BindView(R.id.decline_request_button)
    Button declineRequestButton;

    @BindView(R.id.send_request_button)
    Button sendRequestButton;

    public RequestViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull ZelleActivity element) {
        List<ZellePaymentEvent> eventGroup = element.paymentEvents();
        // Only the first event is displayed; an empty paymentEvents() list makes get(0) throw
        // IndexOutOfBoundsException.
        ZellePaymentEvent event = eventGroup.get(0);

        // Fixed label, independent of the event's own status value.
        eventStatus.setText(requestReceivedString);
        name.setText(event.otherPersonName());
        amount.setText(ModelViewUtil.formatBalanceCurrency(event.amount()));
        // The date is formatted with the numeric formatter so formatDateLabel can match today and
        // substitute the today label.
        datePosted.setText(formatDateLabel(formatDateLabel(element.date().format(DateUtils2.getNumericDateFormatter()))));
        // For the "Received" status a numeric token is masked to its last four digits; email
        // tokens are shown unchanged.
        email.setText(formatTokenForStatus(event.token(), event.eventStatus()));
        // The memo goes into the request memo view, whose id differs from the confirmation memo
        // view used by the other two holders.
        showMemo(memo, event.memo());

        // create image
        Drawable circleInitialDrawable = ViewUtil.createCharSequenceBadge(event.getInitialsFromName(), initialsImageDiameter,
                initialsImageDiameter,  initialsFontSize, initialsBackgroundColor, textColor);
        // The badge uses the same diameter for width and height and the bound text and background
        // colors.
        initialsImage.setImageDrawable(circleInitialDrawable);

         //if requester/responder is business show briefcase image
        if(event.isUserSenderOrRequestor()) {
            int overlayVisibility = ((event.isSenderOrRequestorBusiness()) ? View.VISIBLE : View.GONE);
            headerBriefcaseIcon.setVisibility(overlayVisibility);
            overlayVisibility = ((event.isRecipientOrResponderBusiness()) ? View.VISIBLE : View.GONE);
            initialsBriefcaseIcon.setVisibility(overlayVisibility);
        }else if(event.isUserReceiverOrResponder()) {
            int overlayVisibility = ((event.isSenderOrRequestorBusiness()) ? View.VISIBLE : View.GONE);
            initialsBriefcaseIcon.setVisibility(overlayVisibility);
            overlayVisibility = ((event.isRecipientOrResponderBusiness()) ? View.VISIBLE : View.GONE);
            headerBriefcaseIcon.setVisibility(overlayVisibility);
        }

    }

    /**
     * Hides both action buttons together with GONE so they take no space; nothing in this class
     * shows them again.
     */
    public void hideActionButtons(){
        sendRequestButton.setVisibility(View.GONE);
        declineRequestButton.setVisibility(View.GONE);
    }

    /**
     * Only stores the listener; the decline action itself stays with the caller.
     */
    public void setDeclineListener(@NonNull View.OnClickListener clickListener) {
        declineRequestButton.setOnClickListener(clickListener);
    }

    /**
     * Only stores the listener; sending the requested money stays with the caller.
     */
    public void setSendListener(@NonNull View.OnClickListener clickListener) {
        sendRequestButton.setOnClickListener(clickListener);
    }

}
