// Stand-in for the vendor messaging SDK's internals: the messaging service's answer to an upload or
// download URL request: the file's relative path on the file service and the signed query values
// (temp_url_sig, temp_url_expires) that let the app put or get it there.
package SelvoFen.protocol;

import org.json.JSONObject;

public class BaseGenerateUrl {

    public static class Body {
        public final String relativePath;
        public final String tempUrlSig;
        public final String tempUrlExpires;

        public Body(JSONObject body) {
            JSONObject query = body == null ? null : body.optJSONObject("queryParams");
            this.relativePath = body == null ? null : body.optString("relativePath", null);
            this.tempUrlSig = query == null ? null : query.optString("temp_url_sig", null);
            this.tempUrlExpires = query == null ? null : query.optString("temp_url_expires", null);
        }
    }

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
}
