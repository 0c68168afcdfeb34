/*
 * Builds TrackableAction instances for the expedited step of the request-replacement flow and its
 * call action, passing the caller's map, named exceptionMetaMap, to the superclass.
 */
package SelvoFen.analytics;

import java.util.Map;

public class RequestReplacementEvent extends TrackableAction
{
    public static final String requestReplacement = "request-replacement";
    public static final String requestReplacementRoot = "app|mm|android|action|request-replacement";

    public static final String expedited = "app|mm|android|action|request-replacement|expedited";
    /**
     * This id is expedited plus one more segment, so it sits one level deeper than expedited.
     */
    public static final String expeditedCallBank = "app|mm|android|action|request-replacement|expedited|call-pnc";

    public RequestReplacementEvent( String omniPageId, Map<String, Object> omniEventMap )
    {
        super(omniPageId, omniEventMap);
    }

    public static RequestReplacementEvent createExpedited(Map<String, Object> exceptionMetaMap)
    {
        return new RequestReplacementEvent(RequestReplacementEvent.expedited, exceptionMetaMap);
    }

    public static RequestReplacementEvent createExpeditedCallBank(Map<String, Object> exceptionMetaMap)
    {
        return new RequestReplacementEvent(RequestReplacementEvent.expeditedCallBank, exceptionMetaMap);
    }
}
