/*
 * Fills a payment row from the first split request of an event. The status is the direction label,
 * followed by name, amount, confirmation number, formatted contact, date, optional memo and an
 * initials badge. It has no buttons or listeners. bind() casts and delegates to bindEvent, and
 * SendViewHolder_ViewBinding must have injected the views first.
 */
package com.sytarix.mbl.functionality.ux.zelle.activity.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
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

public class SendViewHolder extends BaseZelleActivityViewHolder {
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
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_confirmation_text)
    TextView confirmation;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_confirmation_memo_text)
    TextView memo;
    @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_blue_base)
    int initialsBackgroundColor;
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.rewards_button_height)
    int initialsImageDiameter;
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.zelle_activity_event_extra_huge_size)
    int initialsFontSize;
    @BindString(com.sytarix.ecommerce.mobile.R.string.zelle_activity_event_confirmation)
    String confirmationString;

    public SendViewHolder(View itemView) {
        super(itemView);
    }

    public void bindEvent(ZelleEvent event) {
        // Further split requests beyond the first are not shown.
        SplitRequest splitRequest = event.getSplitRequests().get(0);
        // The status text is derived from the direction rather than a fixed string, so this row's
        // label follows each request's direction.
        eventStatus.setText(PayFlowUtils.getDirectionText(splitRequest.getDirection()));
        name.setText(splitRequest.getName());
        amount.setText(PayFlowUtils.formatAmount(splitRequest.getAmount()));
        // The template gets the confirmation number as its only format argument.
        confirmation.setText(String.format(confirmationString,splitRequest.getConfirmationNumber()));
        // formatContact also reads the direction: "Received" picks the received phone style.
        email.setText(formatContact(splitRequest.getToken(),splitRequest.getDirection()));
        // Using DateFormats.displayFormatter() keeps the string comparable with displayDate's
        // today check.
        datePosted.setText(displayDate(splitRequest.getDate().a(DateFormats.displayFormatter())));
        // No memo means the memo view is GONE.
        setMemo(memo,splitRequest.getMemo());

        Drawable initialsImageDrawable = ViewUtils.createInitialsDrawable(splitRequest.getInitialsText(), initialsImageDiameter,
                initialsImageDiameter, initialsFontSize, initialsBackgroundColor);
        initialsImage.setImageDrawable(initialsImageDrawable);
    }

    @Override
    public void bind(Object object) {
        // Throws ClassCastException if the item is not a ZelleEvent.
        ZelleEvent event = (ZelleEvent) object;
        bindEvent(event);
    }
}
