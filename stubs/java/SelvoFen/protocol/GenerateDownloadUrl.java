// Stand-in for the vendor messaging SDK's internals: the frame that asks the messaging service for
// a URL to download an uploaded file from, by its relative path ("ms.GenerateURLForDownloadFile").
package SelvoFen.protocol;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateDownloadUrl {

    public static final String TYPE = "ms.GenerateURLForDownloadFile";
    public final String relativePath;

    public GenerateDownloadUrl(String relativePath) {
        this.relativePath = relativePath;
    }

    public String toJsonString(long requestId) {
        try {
            return Session.frame(TYPE, requestId, new JSONObject().put("relativePath", relativePath));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
