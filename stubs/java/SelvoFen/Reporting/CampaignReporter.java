// Stand-in for the vendor messaging SDK's campaign reporting: the report to the vendor's campaign
// service that an outbound campaign's message was shown as the chat's welcome (ConversationUtils2).
// That service stands nowhere, so each report is kept in memory for the app's run and logged.
package SelvoFen.Reporting;

import SelvoFen.logging.Logger2;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class CampaignReporter {

    public static final String TAG = "CampaignReporter";

    /** The one reporter, as the SDK reaches it. */
    public static class Holder {
        public static CampaignReporter instance = new CampaignReporter();
    }

    /** Each report: the campaign's participant, the locale and whether the message was structured content. */
    public final List<String> displayed = new CopyOnWriteArrayList<>();

    public void reportDisplayed(String authKey, Locale locale, boolean structuredContent, String participantId) {
        String report = participantId + " " + locale + (structuredContent ? " structured" : " text");
        displayed.add(report);
        Logger2.INSTANCE.d(TAG, "campaign message displayed: " + report);
    }
}
