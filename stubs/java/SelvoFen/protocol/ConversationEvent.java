// Stand-in for the vendor messaging SDK's internals: what a conversation's change carries, the
// conversation ({"conversationId":..,"payload":{ConversationPayload's form}}); without a payload
// object the payload is null (the socket's handler takes no such event).
package SelvoFen.protocol;

import org.json.JSONObject;

public class ConversationEvent {
    public final String conversationId;
    public final ConversationPayload payload;

    public ConversationEvent(JSONObject json) {
        conversationId = json.optString("conversationId");
        JSONObject details = json.optJSONObject("payload");
        payload = details == null ? null : new ConversationPayload(conversationId, details);
    }
}
