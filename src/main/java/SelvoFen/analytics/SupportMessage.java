/*
 * Defines the conversation-start and mark-as-resolved analytics events of support messaging, both
 * under the same message segment, each created with the caller's parameter map.
 */
package SelvoFen.analytics;

import java.util.Map;

public class SupportMessage extends TrackableAction {

    /**
     * Both routes are single literals, so changing their shared parent segment means editing both.
     */
    public static final String conversationStartRoute = "app|mm|android|action|message-pnc|conversation-start";
    public static final String markAsResolvedRoute = "app|mm|android|action|message-pnc|mark-as-resolved";

    public SupportMessage(String route, Map<String, Object> params) {
        super(route, params);
    }

    public static SupportMessage conversationStart(Map<String, Object> params) {
        return new SupportMessage(conversationStartRoute, params);
    }

    public static SupportMessage markAsResolved(Map<String, Object> params) {
        return new SupportMessage(markAsResolvedRoute, params);
    }
}
