/*
 * Shows one sent Zelle request from the first payment event of a ZelleActivity: date label, a
 * direction label taken from the event, name, formatted token, amount, confirmation number, memo
 * and an initials badge. Two briefcase overlays mark business parties, and the event decides which
 * icon stands for which side. Fields must be filled by RequestSentViewHolder_ViewBinding before
 * bind. Callers can attach a cancel listener or hide the cancel button, neither of which bind
 * does.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;
import SelvoFen.accessibility.ViewUtil;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.List;

public class RequestSentViewHolder extends BaseZelleActivityViewHolder<ZelleActivity> {

    @BindView(R.id.zelle_hub_event_direction)
    TextView directionView;

    @BindView(R.id.zelle_hub_event_name)
    TextView nameView;

    @BindView(R.id.zelle_hub_event_token)
    TextView tokenView;

    @BindView(R.id.zelle_hub_event_date)
    TextView dateView;

    @BindView(R.id.zelle_request_sent_amount)
    TextView amountView;

    @BindView(R.id.cancel_request)
    RippleButton cancelRequest;

    @BindView(R.id.zelle_event_initials_image)
    ImageView initialsImage;

    @BindView(R.id.zelle_event_confirmation_text)
    TextView confirmation;

    @BindView(R.id.zelle_event_confirmation_memo_text)
    TextView memoView;

    @BindView(R.id.requester_briefcase_icon)
    ImageView headerBriefcaseIcon;

    @BindView(R.id.responder_briefcase_icon)
    ImageView initialsBriefcaseIcon;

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

    @BindString(R.string.zelle_activity_event_confirmation)
    String confirmationString;

    public RequestSentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull ZelleActivity element) {
        List<ZellePaymentEvent> eventGroup = element.paymentEvents();
        // Only the first event is shown; an empty paymentEvents() list makes get(0) throw
        // IndexOutOfBoundsException.
        ZellePaymentEvent event = eventGroup.get(0);


        // Numeric formatting lets formatDateLabel recognize today's date and show the today label
        // instead.
        dateView.setText(formatDateLabel(formatDateLabel(element.date().format(DateUtils2.getNumericDateFormatter()))));
        // Unlike the pending and request holders, the label comes from the event itself rather
        // than from a fixed string.
        directionView.setText(event.statusStringResource());
        nameView.setText(event.otherPersonName());
        // Email tokens pass through; numeric tokens are masked for the "Received" status and fully
        // formatted otherwise.
        tokenView.setText(formatTokenForStatus(event.token(), event.eventStatus()));
        amountView.setText(ModelViewUtil.formatBalanceCurrency(event.amount()));
        // The confirmation pattern takes the event id.
        confirmation.setText(String.format(confirmationString, event.id()));
        showMemo(memoView, event.memo());

        // create image
        Drawable circleInitialDrawable = ViewUtil.createCharSequenceBadge(event.getInitialsFromName(), initialsImageDiameter,
                initialsImageDiameter,  initialsFontSize, initialsBackgroundColor, textColor);
        // The badge is drawn at initialsImageDiameter in both width and height, with
        // initialsFontSize text.
        initialsImage.setImageDrawable(circleInitialDrawable);

        // if requestor/responder is business show briefcase image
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
     * GONE removes the button from layout; this class has no method that makes it visible again.
     */
    public void hideCancelButton(){
        cancelRequest.setVisibility(View.GONE);
    }

    /**
     * Only stores the listener; the action taken on click stays with the caller.
     */
    public void setCancelListener(@NonNull View.OnClickListener clickListener) {
        cancelRequest.setOnClickListener(clickListener);
    }

}
