/*
 * JSON key names shared by the engagement parsers, null checks and toString labels. The fields are
 * public static and not final, so assigning one changes the key that every later lookup uses.
 */
package SelvoFen.engagement;

public class EngagementKeys {
    public static String CAMPAIGN_ID = "campaignId";
    public static String CONNECTOR_ID = "connectorId";
    public static String CONTEXT_ID = "contextId";
    public static String CONVERSATION_ID = "conversationId";
    public static String ENGAGEMENT_DETAILS = "engagementDetails";
    public static String ENGAGEMENT_ID = "engagementId";
    public static String ENGAGEMENT_REVISION = "engagementRevision";
    public static String LANGUAGE = "language";
    public static String PAGE_ID = "pageId";
    public static String SESSION_ID = "sessionId";
    public static String STATUS = "status";
    public static String VISITOR_ID = "visitorId";
}
