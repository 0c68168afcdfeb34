/*
 * Asks for a download URL for a file given its relative path. The shared GetUrlRequest base
 * supplies the response handling and the callback. Only the payload and the request name differ
 * from the base.
 */
package SelvoFen.request;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.callbacks.GetUrlCallback;
import SelvoFen.protocol.GenerateDownloadUrl;

public class GetUrlForDownloadRequest extends GetUrlRequest {
    public static final String REQUEST_NAME2 = "GetUrlForDownloadRequest";
    public String relativePath;

    public GetUrlForDownloadRequest(ConversationManager conversationManager, String brandId, String relativePath, GetUrlCallback callback) {
        super(conversationManager, brandId, callback);
        this.relativePath = relativePath;
    }

    @Override
    public String getData() {
        // The relative path is the only input to the payload besides the request id.
        return new GenerateDownloadUrl(relativePath).toJsonString(getRequestId());
    }

    @Override
    public String getRequestName() {
        return REQUEST_NAME2;
    }
}
