// Stand-in for the vendor messaging SDK's internals: the frame that changes one field of a
// conversation at the messaging service ("cm.UpdateConversationField"): a dialog's state
// (DialogChange), the satisfaction ratings (CSATRate) or the time-to-respond (TTRField).
package SelvoFen.protocol;

import SelvoFen.Chat.ChatPriority;
import SelvoFen.Chat.ChatStatus;
import SelvoFen.Chat.CsatStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateConversationField {

    public static final String TYPE = "cm.UpdateConversationField";

    public final JSONObject body = new JSONObject();

    /** A dialog's new state, e.g. DialogChange to CLOSE. */
    public UpdateConversationField(String conversationId, String dialogId, String field, String sessionId, ChatStatus state) {
        put("conversationId", conversationId).put("field", field).put("dialogId", dialogId)
                .put("sessionId", sessionId).put("state", state.name());
    }

    /** The conversation's satisfaction ratings and whether they were filled. */
    public UpdateConversationField(String conversationId, String field, int firstRating, int secondRating, CsatStatus status) {
        put("conversationId", conversationId).put("field", field).put("firstRating", firstRating)
                .put("secondRating", secondRating).put("status", status.getValue());
    }

    /** The conversation's time-to-respond type and value. */
    public UpdateConversationField(String conversationId, String field, ChatPriority ttrType, int ttrValue) {
        put("conversationId", conversationId).put("field", field).put("ttrType", ttrType.name()).put("value", ttrValue);
    }

    public final UpdateConversationField put(String name, Object value) {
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
}
