/*
 * Fills a request row from the first split request of an event: a fixed status string, name,
 * amount, date, formatted contact, optional memo and an initials badge. The host attaches handlers
 * to the send and decline buttons through setSendListener and setDeclineListener, or removes both
 * with hideButtons. bind() casts and delegates to bindEvent. All views come from
 * RequestViewHolder_ViewBinding, which must have run.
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

public class RequestViewHolder extends BaseZelleActivityViewHolder {
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_status)
    TextView eventStatus;
    @BindView(com.sytarix.ecommerce.mobile.R.id.send_request_button)
    Button sendRequestButton;
    @BindView(com.sytarix.ecommerce.mobile.R.id.decline_request_button)
    Button declineRequestButton;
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
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.rewards_button_height)
    int initialsImageDiameter;
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.zelle_activity_event_extra_huge_size)
    int initialsFontSize;
    @BindString(com.sytarix.ecommerce.mobile.R.string.zelle_event_status_request_received)
    String requestReceivedString;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_request_memo_text)
    TextView memo;


    public RequestViewHolder(View itemView) {
        super(itemView);
    }

    public void hideButtons() {
        // Both buttons go GONE together and no method here shows them again, so the hiding lasts
        // for this holder.
        sendRequestButton.setVisibility(View.GONE);
        declineRequestButton.setVisibility(View.GONE);
    }

    public void setSendListener(View.OnClickListener sendListener) {
        sendRequestButton.setOnClickListener(sendListener);
    }

    public void bindEvent(ZelleEvent event) {
        // Entries after the first split request are ignored.
        SplitRequest splitRequest = event.getSplitRequests().get(0);
        eventStatus.setText(requestReceivedString);
        name.setText(splitRequest.getName());
        amount.setText(PayFlowUtils.formatAmount(splitRequest.getAmount()));
        // Built with DateFormats.displayFormatter(), the formatter displayDate compares against,
        // so today's date can show as the today label.
        datePosted.setText(displayDate(splitRequest.getDate().a(DateFormats.displayFormatter())));
        // Values containing @ are shown as typed; others get the phone style picked by the
        // direction.
        email.setText(formatContact(splitRequest.getToken(),splitRequest.getDirection()));
        // Hides the memo view when there is no memo text.
        setMemo(memo,splitRequest.getMemo());

        // One diameter fills both size arguments.
        Drawable initialsImageDrawable = ViewUtils.createInitialsDrawable(splitRequest.getInitialsText(), initialsImageDiameter,
                initialsImageDiameter, initialsFontSize, initialsBackgroundColor);
        initialsImage.setImageDrawable(initialsImageDrawable);
    }

    public void setDeclineListener(View.OnClickListener declineListener) {
        declineRequestButton.setOnClickListener(declineListener);
    }

    @Override
    public void bind(Object object) {
        // Any other type throws ClassCastException.
        ZelleEvent event = (ZelleEvent) object;
        bindEvent(event);
    }
}
