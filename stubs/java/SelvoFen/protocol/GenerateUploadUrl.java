// Stand-in for the vendor messaging SDK's internals: the frame that asks the messaging service for
// a URL to upload a file of this type (its extension) and size to ("ms.GenerateURLForUploadFile").
package SelvoFen.protocol;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateUploadUrl {

    public static final String TYPE = "ms.GenerateURLForUploadFile";
    public final String fileType;
    public final int fileSize;

    public GenerateUploadUrl(String fileType, int fileSize) {
        this.fileType = fileType;
        this.fileSize = fileSize;
    }

    public String toJsonString(long requestId) {
        try {
            return Session.frame(TYPE, requestId, new JSONObject().put("fileSize", fileSize).put("fileType", fileType));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
