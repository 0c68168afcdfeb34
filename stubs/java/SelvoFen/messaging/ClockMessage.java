// Stand-in for the vendor messaging SDK's internals: the socket frame that asks the messaging
// service for its clock (requests.ClockRequest), and its answer, the service's current time in
// milliseconds ({"type":"GetClockResponse","body":{"currentTime":..}}).
package SelvoFen.messaging;

import SelvoFen.protocol.Session;

import org.json.JSONException;
import org.json.JSONObject;

public class ClockMessage {

    public static final String TYPE = "GetClock";

    public String toJsonString(long requestId) {
        return Session.frame(TYPE, requestId, new JSONObject());
    }

    public static class ClockMessageBody {
        public static final String MESSAGE_TYPE = "GetClockResponse";

        public final Body body;

        public ClockMessageBody(JSONObject frame) throws JSONException {
            body = new Body(frame.getJSONObject("body").getLong("currentTime"));
        }

        public static class Body {
            public final long currentTime;

            public Body(long currentTime) {
                this.currentTime = currentTime;
            }
        }
    }
}
