/*
 * Fills one activity row for a single Zelle send or receive payment. bind reads only the first
 * event of the activity and writes its status, other party's name, amount, confirmation id, token
 * and memo into the bound views. It also builds an initials badge and sets the two briefcase icons
 * according to the user's role in the event. The views, colours, sizes and string are filled in by
 * the generated binding, which must run before bind.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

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
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.List;

/**
 * The view holder for sending/receiving payments
 */
public class SendViewHolder extends BaseZelleActivityViewHolder<ZelleActivity> {
    
    @BindView(R.id.zelle_event_status)
    TextView eventStatus;
    
    @BindView(R.id.zelle_event_date_posted)
    TextView datePosted;
    
    @BindView(R.id.zelle_event_initials_image)
    ImageView initialsImage;
    
    @BindView(R.id.sender_briefcase_icon)
    ImageView senderBriefcaseIcon;
    
    @BindView(R.id.receiver_briefcase_icon)
    ImageView receiverBriefcaseIcon;
    
    @BindView(R.id.zelle_event_name_text)
    TextView name;
    
    @BindView(R.id.zelle_event_email_text)
    TextView email;
    
    @BindView(R.id.zelle_event_amount_text)
    TextView amount;
    
    @BindView(R.id.zelle_event_confirmation_text)
    TextView confirmation;
    
    @BindView(R.id.zelle_event_confirmation_memo_text)
    TextView memo;
    
    /**
     * Background colour of the initials badge; textColor below is the colour of the badge letters.
     */
    @BindColor(R.color.pnc_zelle_recipient_circle)
    @ColorInt
    int initialsBackgroundColor;
    
    @BindColor(R.color.pnc_grey_dark)
    @ColorInt
    int textColor;
    
    @BindDimen(R.dimen.zelle_activity_event_extra_huge_size)
    @Dimension
    int initialsFontSize;
    
    /**
     * Used as both width and height of the initials badge, so the badge is square.
     */
    @BindDimen(R.dimen.rewards_button_height)
    @Dimension
    int initialsImageDiameter;
    
    /**
     * Format string that receives the event id in bind.
     */
    @BindString(R.string.zelle_activity_event_confirmation)
    String confirmationString;
    
    public SendViewHolder(@NonNull View itemView) {
        super(itemView);
    }
    
    @Override
    public void bind(@NonNull ZelleActivity activity) {
        List<ZellePaymentEvent> eventList = activity.paymentEvents();
        // Only the first event is shown. An empty list throws IndexOutOfBoundsException here.
        ZellePaymentEvent event = eventList.get(0);
        
        eventStatus.setText(event.statusStringResource());
        name.setText(event.otherPersonName());
        amount.setText(ModelViewUtil.formatBalanceCurrency(event.amount()));
        confirmation.setText(String.format(confirmationString, event.id()));
        // The text shown depends on both the token and the event status, through the base class
        // helper.
        email.setText(formatTokenForStatus(event.token(), event.eventStatus()));
        
        String dateString = activity.date().format(DateUtils2.getNumericDateFormatter());
        // The numerically formatted date passes through formatDateLabel twice before it is
        // displayed.
        datePosted.setText(formatDateLabel(formatDateLabel(dateString)));
        
        showMemo(memo, event.memo());

        Drawable initialsDrawable = ViewUtil.createCharSequenceBadge(event.getInitialsFromName(),
                initialsImageDiameter, initialsImageDiameter, initialsFontSize, initialsBackgroundColor, textColor);
        initialsImage.setImageDrawable(initialsDrawable);

        // The same two flags set opposite icons depending on the user's role. If the user sends or
        // requests, the sender icon follows the sender's business flag. If the user receives or
        // responds, the icons are swapped. When neither role is true, neither visibility is
        // changed, so a recycled row keeps the values from its previous bind.
        if ( event.isUserSenderOrRequestor() ) {
            senderBriefcaseIcon.setVisibility(event.isSenderOrRequestorBusiness() ? View.VISIBLE : View.GONE);
            receiverBriefcaseIcon.setVisibility(event.isRecipientOrResponderBusiness() ? View.VISIBLE : View.GONE);
        } else if ( event.isUserReceiverOrResponder() ) {
            receiverBriefcaseIcon.setVisibility(event.isSenderOrRequestorBusiness() ? View.VISIBLE : View.GONE);
            senderBriefcaseIcon.setVisibility(event.isRecipientOrResponderBusiness() ? View.VISIBLE : View.GONE);
        }
    }
}
