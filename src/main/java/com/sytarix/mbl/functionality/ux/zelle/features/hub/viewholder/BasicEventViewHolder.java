/*
 * Shows one activity entry using its first payment event: date, status text, the other party's
 * name, the token formatted for the event's status, the amount as currency, and a briefcase icon
 * when the user's side is a business. formatDateLabel and formatTokenForStatus come from
 * BaseZelleActivityViewHolder. The view fields are assigned by BasicEventViewHolder_ViewBinding.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.hub.viewholder;

import SelvoFen.Helpers.DateUtils;
import androidx.annotation.NonNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.BaseZelleActivityViewHolder;

public class BasicEventViewHolder extends BaseZelleActivityViewHolder<ZelleActivity> {
    @BindView(R.id.zelle_hub_event_direction)
    TextView directionView;
    @BindView(R.id.zelle_hub_event_name)
    TextView nameView;
    @BindView(R.id.zelle_hub_event_token)
    TextView tokenView;
    @BindView(R.id.zelle_hub_event_date)
    TextView dateView;
    @BindView(R.id.zelle_hub_event_amount)
    TextView amountView;
    @BindView(R.id.status_briefcase_icon)
    ImageView statusBriefcaseIcon;

    public BasicEventViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull ZelleActivity item) {
        // Only the first event is used. An activity with no events makes get(0) throw, and an
        // element that is not a ZellePaymentEvent fails the cast.
        ZellePaymentEvent event = (ZellePaymentEvent) item.paymentEvents().get(0);

        dateView.setText(formatDateLabel(formatDateLabel(item.date().format(DateUtils.getNumericDateFormatter()))));
        directionView.setText(event.statusStringResource());
        nameView.setText(event.otherPersonName());
        tokenView.setText(formatTokenForStatus(event.token(), event.eventStatus()));
        amountView.setText(ModelViewUtil.formatBalanceCurrency(event.amount()));
        // The icon depends on the user's own role. If the user sent or requested, the sender side
        // must be a business; if the user received or responded, the recipient side must be.
        // Example: the user receives from a business sender, and the recipient side is not a
        // business, so the icon is GONE.
        statusBriefcaseIcon.setVisibility((event.isUserSenderOrRequestor() && event.isSenderOrRequestorBusiness())
                || (event.isUserReceiverOrResponder() && event.isRecipientOrResponderBusiness()) ? View.VISIBLE : View.GONE);
    }
}
