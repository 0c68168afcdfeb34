// Stand-in for the vendor messaging SDK's internals: the plain socket frame that
// requests.GeneralSocketRequest sends ({"type":"GeneralRequest"}), to which it reads no answer.
package SelvoFen.messaging;

import SelvoFen.protocol.Session;

import org.json.JSONObject;

public class GeneralMessage {

    public static final String TYPE = "GeneralRequest";

    public String toJsonString(long requestId) {
        return Session.frame(TYPE, requestId, new JSONObject());
    }

    public static class GeneralMessageBody {
    }
}
