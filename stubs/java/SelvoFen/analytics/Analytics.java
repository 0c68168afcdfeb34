// Stand-in for the vendor messaging SDK's internals: its analytics event tracker (the first-commit
// analytics2.Analytics2 stays out: its screen tracker needs the SDK's push analytics reporter, whose
// event model stands nowhere). No analytics server is reached here: each event is logged.
package SelvoFen.analytics;

import SelvoFen.authentication3.AuthenticationType;
import SelvoFen.logging.Logger2;

public final class Analytics {

    public static final class EventTracker {
        public static final EventTracker instance = new EventTracker();

        public void trackConversationRequested(AuthenticationType authType, String locale, Long campaignId, Long engagementId, String conversationId) {
            Logger2.INSTANCE.debug("Analytics", "conversation requested: " + conversationId + " (" + authType + ", " + locale + ", campaign " + campaignId + ", engagement " + engagementId + ")");
        }

        public void trackConversationResult(AuthenticationType authType, String locale, boolean success, String responseId, String conversationId, String response) {
            Logger2.INSTANCE.debug("Analytics", "conversation " + (success ? "opened: " : "refused: ") + responseId + " for " + conversationId + (response == null ? "" : " " + response));
        }
    }
}
