// Stand-in for the vendor messaging SDK's internals: the frame that publishes an event into a
// conversation ("ms.PublishEvent"): the consumer's typing state (ChatStateEvent), a message's
// text (ContentEvent) or the delivery status of the other side's messages (AcceptStatusEvent); its
// answer names the event's sequence in the conversation.
package SelvoFen.protocol;

import SelvoFen.Chat.ChatState;
import SelvoFen.model.PublishEventCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishEvent {

    public static final String TYPE = "ms.PublishEvent";

    public enum EventType {
        ChatStateEvent,
        ContentEvent,
        RichContentEvent,
        AcceptStatusEvent
    }

    public final JSONObject body = new JSONObject();
    public PublishEventCallback callback;

    public PublishEvent(String conversationId, String participantId, EventType type, ChatState chatState) {
        this(conversationId, type);
        put("participantId", participantId).put("chatState", chatState.name());
    }

    /** A message's text, published into the conversation's open dialog. */
    public PublishEvent(String dialogId, String message) {
        this(dialogId, EventType.ContentEvent);
        put("message", message);
    }

    /** The status (ACCEPT, READ...) of the dialog's messages with these sequences. */
    public PublishEvent(String conversationId, String dialogId, EventType type, String status, int[] sequences, PublishEventCallback callback) {
        this(conversationId, type);
        JSONArray list = new JSONArray();
        for (int sequence : sequences) {
            list.put(sequence);
        }
        put("dialogId", dialogId).put("status", status).put("sequences", list);
        this.callback = callback;
    }

    private PublishEvent(String conversationId, EventType type) {
        put("conversationId", conversationId).put("eventType", type.name());
    }

    public final PublishEvent put(String name, Object value) {
        try {
            body.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public String toJsonString(long requestId) {
        return Session.frame(TYPE, requestId, body);
    }

    public static class Response {
        public final int code;
        public final long sequence;

        public Response(JSONObject frame) {
            this.code = frame.optInt("code", 0);
            JSONObject body = frame.optJSONObject("body");
            this.sequence = body == null ? -1 : body.optLong("sequence", -1);
        }
    }
}
