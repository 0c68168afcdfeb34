// Stand-in for the vendor messaging SDK's internals: the SDK's usage analytics of the conversation
// screen (permissions asked and denied, messages read, the feedback page shown, closed or left
// with back). The SDK's analytics service stands nowhere, so each event is logged and kept in
// memory, in order, for the app's run.
package SelvoFen.Messaging;

import SelvoFen.logging.Logger2;
import SelvoFen.media.ContentType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsTracker {

    public final List<String> events = new CopyOnWriteArrayList<>();

    public void trackPermissionRequested(ContentType type) {
        track("permission requested: " + type);
    }

    public void trackPermissionDenied(ContentType type, boolean doNotAskAgain) {
        track("permission denied: " + type + (doNotAskAgain ? ", do not ask again" : ""));
    }

    public void trackMessageRead(String readMessageSequence, int unreadMessageCount) {
        track("message read: " + readMessageSequence + ", unread " + unreadMessageCount);
    }

    public void trackFeedbackShown() {
        track("feedback shown");
    }

    public void trackFeedbackClosed() {
        track("feedback closed");
    }

    public void trackFeedbackBackPressed() {
        track("feedback back pressed");
    }

    public void track(String event) {
        events.add(event);
        Logger2.instance.debug("AnalyticsTracker", event);
    }
}
