// Stand-in for the vendor messaging SDK's internals: one change that the messaging service's
// conversation change notification (notifications.ConversationChangeNotification) lists:
// {"type":"UPSERT|DELETE","event":{protocol.ConversationEvent's form}}; a change without its event
// can't be read.
package SelvoFen.model;

import SelvoFen.errors.LibraryError;
import SelvoFen.protocol.ConversationEvent;

import org.json.JSONObject;

public class ConversationChange {
    public final String type;
    public final ConversationEvent event;

    public ConversationChange(JSONObject json) throws LibraryError {
        JSONObject event = json.optJSONObject("event");
        if (event == null) {
            throw new LibraryError("a conversation change without its event");
        }
        type = json.optString("type");
        this.event = new ConversationEvent(event);
    }
}
