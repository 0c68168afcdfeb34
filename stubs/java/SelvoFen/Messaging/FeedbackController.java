// Stand-in for the vendor messaging SDK's internals: the core's satisfaction survey (CSAT) of a closed
// conversation. The consumer's answer (stars and yes/no, -1 each when skipped) is kept for the dialog
// whose survey is due and goes to the messaging service with the dialog's survey (ConversationManager.sendCsat);
// an answer or a skip ends that survey.
package SelvoFen.Messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedbackController {

    public final ConversationManager core;
    public final Map<String, int[]> answers = new ConcurrentHashMap<>();

    public FeedbackController(ConversationManager core) {
        this.core = core;
    }

    public void onFeedbackSubmitted(String brandId, int stars, int yesNoValue) {
        String dialogId = core.dialogStore.csatDialogs.get(brandId);
        if (dialogId != null) {
            answers.put(dialogId, new int[]{stars, yesNoValue});
        }
        core.sendCsat(brandId, stars, yesNoValue);
        core.analyticsTracker.track("feedback submitted: " + stars + " stars, yes/no " + yesNoValue);
    }

    public void onFeedbackSkipped() {
        if (core.activeBrandId != null) {
            core.dialogStore.csatDialogs.remove(core.activeBrandId);
        }
        core.analyticsTracker.track("feedback skipped");
    }
}
