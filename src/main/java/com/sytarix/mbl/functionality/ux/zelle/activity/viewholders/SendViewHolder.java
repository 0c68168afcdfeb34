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
    @BindView
    TextView eventStatus;
    @BindView
    TextView datePosted;
    @BindView
    ImageView initialsImage;
    @BindView
    TextView name;
    @BindView
    TextView email;
    @BindView
    TextView amount;
    @BindView
    TextView confirmation;
    @BindView
    TextView memo;
    @BindColor
    int initialsBackgroundColor;
    @BindDimen
    int initialsImageDiameter;
    @BindDimen
    int initialsFontSize;
    @BindString
    String confirmationString;

    public SendViewHolder(View itemView) {
        super(itemView);
    }

    public void bindEvent(ZelleEvent event) {
        // Only the first split request is shown; an empty list makes get(0) throw.
        SplitRequest splitRequest = event.getSplitRequests().get(0);
        // The status shows direction text, unlike the pending and request rows, which use fixed
        // strings.
        eventStatus.setText(PayFlowUtils.getDirectionText(splitRequest.getDirection()));
        name.setText(splitRequest.getName());
        amount.setText(PayFlowUtils.formatAmount(splitRequest.getAmount()));
        confirmation.setText(String.format(confirmationString,splitRequest.getConfirmationNumber()));
        email.setText(formatContact(splitRequest.getToken(),splitRequest.getDirection()));
        // Formatting with the display formatter first lets displayDate match the today label.
        datePosted.setText(displayDate(splitRequest.getDate().a(DateFormats.displayFormatter())));
        setMemo(memo,splitRequest.getMemo());

        // The diameter is used for both width and height, so the initials image is square.
        Drawable initialsImageDrawable = ViewUtils.createInitialsDrawable(splitRequest.getInitialsText(), initialsImageDiameter,
                initialsImageDiameter, initialsFontSize, initialsBackgroundColor);
        initialsImage.setImageDrawable(initialsImageDrawable);
    }

    @Override
    public void bind(Object object) {
        // Any item that is not a ZelleEvent fails here with a ClassCastException.
        ZelleEvent event = (ZelleEvent) object;
        bindEvent(event);
    }
}
