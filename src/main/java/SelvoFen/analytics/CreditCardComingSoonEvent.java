/*
 * Builds TrackableAction instances for the credit-card-coming-soon screen under the cards section.
 * Each of the three factories pairs a fixed leaf id with the caller's parameter map.
 */
package SelvoFen.analytics;

import java.util.Map;

public class CreditCardComingSoonEvent extends TrackableAction
{
    /**
     * Two-segment path; the root below is the common action prefix, "|" and this path, and each
     * leaf id adds one more segment to it.
     */
    public static final String creditCardComingSoon = "cards|credit-card-coming-soon";

    public static final String creditCardComingSoonRoot = "app|mm|android|action|cards|credit-card-coming-soon";

    public static final String returned = "app|mm|android|action|cards|credit-card-coming-soon|returned";
    public static final String whatToExpectNext = "app|mm|android|action|cards|credit-card-coming-soon|what-to-expect-next";
    public static final String infotip = "app|mm|android|action|cards|credit-card-coming-soon|infotip";

    /**
     * The factories pass one of the id constants as the first argument, which goes to the
     * superclass in the same position as the page id of the other events.
     */
    public CreditCardComingSoonEvent( String userId, Map<String, Object> params )
    {
        super(userId, params);
    }

    public static CreditCardComingSoonEvent createInfotip( Map<String, Object> params)
    {
        return new CreditCardComingSoonEvent(CreditCardComingSoonEvent.infotip, params);
    }

    public static CreditCardComingSoonEvent createReturned( Map<String, Object> params)
    {
        return new CreditCardComingSoonEvent(CreditCardComingSoonEvent.returned, params);
    }

    public static CreditCardComingSoonEvent createWhatToExpectNext( Map<String, Object> params)
    {
        return new CreditCardComingSoonEvent(CreditCardComingSoonEvent.whatToExpectNext, params);
    }

}
