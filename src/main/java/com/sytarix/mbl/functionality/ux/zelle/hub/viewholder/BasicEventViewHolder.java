/*
 * Shows one Zelle hub event as a row of five text views: date, direction, name, contact token and
 * amount. Every value except the date comes from the event's first request, cast to SplitRequest.
 * BasicEventViewHolder_ViewBinding assigns the views. bind is the untyped entry point; it casts
 * its argument and forwards to bindEvent.
 */
package com.sytarix.mbl.functionality.ux.zelle.hub.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.util.CurrencyFormatter;
import com.sytarix.mbl.functionality.common.zelle.SplitRequest;
import com.sytarix.mbl.functionality.common.zelle.ZelleEvent;
import com.sytarix.mbl.functionality.ux.zelle.activity.viewholders.BaseZelleActivityViewHolder;

public class BasicEventViewHolder extends BaseZelleActivityViewHolder
{

    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_hub_event_direction)
    TextView directionView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_hub_event_name)
    TextView nameView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_hub_event_token)
    TextView tokenView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_hub_event_date)
    TextView dateView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_hub_event_amount)
    TextView amountView;

    public BasicEventViewHolder(View itemView)
    {
        super(itemView);
    }

    public void bindEvent(ZelleEvent event)
    {
        // Precondition: the event must have at least one request, and the first must be a
        // SplitRequest. Otherwise get(0) or the cast throws before any view is set.
        SplitRequest split = (SplitRequest)event.getRequests()
            .get(0);
        // The event date is formatted with the shared display format before displayDate processes
        // it.
        dateView.setText(displayDate(displayDate(event.getDate()
            .format(DateFormats.getDisplayFormat()))));
        directionView.setText(CurrencyFormatter.formatDirection(split.getDirection()));
        nameView.setText(split.getName());
        // The token is formatted together with the direction, so the same token can read
        // differently for incoming and outgoing splits.
        tokenView.setText(formatContact(split.getToken(), split.getDirection()));
        amountView.setText(CurrencyFormatter.formatAmount(split.getAmount()));
    }

    @Override
    public void bind(Object obj)
    {
        // Any argument that is not a ZelleEvent fails here with a ClassCastException.
        bindEvent((ZelleEvent)obj);
    }
}
