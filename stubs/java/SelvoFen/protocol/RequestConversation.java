// Stand-in for the vendor messaging SDK's internals: the messaging service's answer to a new
// conversation ("cm.RequestConversationResponse"): its code and the conversation's id.
package SelvoFen.protocol;

import org.json.JSONObject;

public class RequestConversation {

    public static class Response {
        public final int code;
        public final Body body;

        public Response(JSONObject frame) {
            this.code = frame.optInt("code", 0);
            this.body = new Body(frame.optJSONObject("body"));
        }

        public Body getBody() {
            return body;
        }
    }

    public static class Body {
        public final String conversationId;

        public Body(JSONObject body) {
            this.conversationId = body == null ? null : body.optString("conversationId", null);
        }

        @Override
        public String toString() {
            return "conversationId=" + conversationId;
        }
    }
}
