/*
 * Fills a request row from an event and its first split request: a direction label, name,
 * formatted contact, amount, confirmation number, optional memo and an initials badge. Unlike the
 * other holders, it takes the date from the event itself, not from the split request. The host
 * wires the cancel button with setCancelListener or removes it with hideCancel. Views and
 * resources come from RequestSentViewHolder_ViewBinding, which must run first.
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
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.functionality.common.zelle.SplitRequest;
import com.sytarix.mbl.functionality.common.zelle.ZelleEvent;
import com.sytarix.mbl.functionality.common.PayFlowUtils;

public class RequestSentViewHolder extends BaseZelleActivityViewHolder {
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_hub_event_direction)
    TextView directionView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.cancel_request)
    RippleButton cancelRequest;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_hub_event_name)
    TextView nameView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_hub_event_token)
    TextView tokenView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_hub_event_date)
    TextView dateView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_request_sent_amount)
    TextView amountView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_confirmation_text)
    TextView confirmation;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_confirmation_memo_text)
    TextView memoView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_event_initials_image)
    ImageView initialsImage;

    @BindString(com.sytarix.ecommerce.mobile.R.string.zelle_activity_event_confirmation)
    String confirmationString;

    @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_blue_base)
    int initialsBackgroundColor;
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.rewards_button_height)
    int initialsImageDiameter;
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.zelle_activity_event_extra_huge_size)
    int initialsFontSize;

    public RequestSentViewHolder(View itemView) {
        super(itemView);
    }

    public void hideCancel() {
        // No method in this class sets the button visible again, so once hidden it stays hidden
        // for this holder.
        cancelRequest.setVisibility(View.GONE);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        cancelRequest.setOnClickListener(cancelListener);
    }

    public void bindEvent(ZelleEvent event) {
        SplitRequest splitRequest = event.getSplitRequests().get(0);
        // Formatted with DateFormats.displayFormatter() so the base displayDate comparison with
        // today can match.
        String displayDate = event.getDate().a(DateFormats.displayFormatter());
        dateView.setText(displayDate(displayDate(displayDate)));
        // PayFlowUtils derives the label from the split request's direction value.
        directionView.setText(PayFlowUtils.getDirectionText(splitRequest.getDirection()));
        nameView.setText(splitRequest.getName());
        // The same direction decides between the received and default phone styles in
        // formatContact.
        tokenView.setText(formatContact(splitRequest.getToken(),splitRequest.getDirection()));
        amountView.setText(PayFlowUtils.formatAmount(splitRequest.getAmount()));
        confirmation.setText(String.format(confirmationString,splitRequest.getConfirmationNumber()));

        // An empty or null memo hides memoView.
        setMemo(memoView,splitRequest.getMemo());

        // The one diameter value is passed for both size arguments of the drawable.
        Drawable initialsImageDrawable = ViewUtils.createInitialsDrawable(splitRequest.getInitialsText(), initialsImageDiameter,
                initialsImageDiameter, initialsFontSize, initialsBackgroundColor);
        initialsImage.setImageDrawable(initialsImageDrawable);
    }

    @Override
    public void bind(Object object) {
        // Throws ClassCastException for anything but a ZelleEvent.
        ZelleEvent event = (ZelleEvent) object;
        bindEvent(event);
    }
}
