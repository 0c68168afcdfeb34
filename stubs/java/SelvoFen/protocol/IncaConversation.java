// Stand-in for the vendor messaging SDK's internals: a conversation as INCA (the messaging service's
// conversation history) lists it, in protocol.ConversationEvent's form ({"conversationId":..,
// "payload":{..}}): its id, its start and end times and its details.
package SelvoFen.protocol;

import org.json.JSONObject;

public class IncaConversation {
    public final String id;
    public final long startTimestamp;
    public final long endTimestamp;
    public final ConversationPayload payload;

    public IncaConversation(JSONObject json) {
        id = json.optString("conversationId");
        JSONObject details = json.optJSONObject("payload");
        payload = new ConversationPayload(id, details == null ? new JSONObject() : details);
        startTimestamp = payload.startTimestamp;
        endTimestamp = payload.endTimestamp;
    }
}
