/*
 * Builds TrackableAction instances for actions in the change-due-date flow. Each of the five
 * factories pairs one fixed id with a null parameter map. Most ids come as an outcome and a
 * matching "-call" variant, such as ucrOffline and ucrOfflineCall.
 */
package SelvoFen.analytics;

import java.util.Map;

public class ChangeDueDateEvent extends TrackableAction
{

    /**
     * Segment and separator that, joined under the common action prefix, give the root:
     * "app|mm|android|action" + "|" + "change-due-date" equals changeDueDateRoot.
     */
    public static final String changeDueDate = "change-due-date";
    public static final String separator = "|";
    /**
     * Each leaf id below is this root plus the separator plus one segment; for example, root + "|"
     * + "service-unavailable" gives serviceUnavailable.
     */
    public static final String changeDueDateRoot = "app|mm|android|action|change-due-date";

    public static final String ucrOffline = "app|mm|android|action|change-due-date|ucr-offline";

    public static final String ucrOfflineCall = "app|mm|android|action|change-due-date|ucr-offline-call";

    public static final String serviceUnavailable = "app|mm|android|action|change-due-date|service-unavailable";

    public static final String serviceUnavailableCall = "app|mm|android|action|change-due-date|service-unavailable-call";

    public static final String contactTsysCareCenterCall = "app|mm|android|action|change-due-date|contact-tsys-care-center-call";

    public ChangeDueDateEvent( String omniPageId, Map<String, Object> params )
    {
        super(omniPageId, params);
    }

    public static ChangeDueDateEvent createUcrOffline( String accountId )
    {
        return new ChangeDueDateEvent(ChangeDueDateEvent.ucrOffline, null);
    }

    public static ChangeDueDateEvent createUcrOfflineCall( String accountId )
    {
        return new ChangeDueDateEvent(ChangeDueDateEvent.ucrOfflineCall, null);
    }

    public static ChangeDueDateEvent createContactTsysCareCenterCall( String accountId )
    {
        return new ChangeDueDateEvent(ChangeDueDateEvent.contactTsysCareCenterCall, null);
    }

    public static ChangeDueDateEvent createServiceUnavailable( String accountId )
    {
        return new ChangeDueDateEvent(ChangeDueDateEvent.serviceUnavailable, null);
    }

    public static ChangeDueDateEvent createServiceUnavailableCall( String accountId )
    {
        return new ChangeDueDateEvent(ChangeDueDateEvent.serviceUnavailableCall, null);
    }
}
