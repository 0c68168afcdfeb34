// Stand-in for the vendor messaging SDK's internals: the messaging service's plain answer to a
// request, a status code and a text body ({"kind":"resp","type":"StringResponse","code":..,"body":..}).
package SelvoFen.protocol;

import org.json.JSONObject;

public class StringResponse {

    public static final String NAME = "StringResponse";

    public static class Response {
        public final int code;
        public final String body;

        public Response(JSONObject frame) {
            this.code = frame.optInt("code", 0);
            this.body = frame.optString("body", "");
        }

        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return code + " " + body;
        }
    }
}
