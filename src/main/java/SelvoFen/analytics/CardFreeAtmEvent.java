/*
 * Wraps the cancel action of the card-free ATM flow as a TrackableAction, with createCancel
 * handing the caller's parameter map straight to the superclass.
 */
package SelvoFen.analytics;

import java.util.Map;

public class CardFreeAtmEvent extends TrackableAction
{
    public static final String cardFreeAtmCancel = "app|mm|android|action|card-free-atm|cancel";

    public CardFreeAtmEvent( String omniPageId, Map<String, Object> params )
    {
        super(omniPageId, params);
    }

    public static CardFreeAtmEvent createCancel( Map<String, Object> params)
    {
        return new CardFreeAtmEvent(CardFreeAtmEvent.cardFreeAtmCancel, params);
    }

}
