/*
 * Asks for an upload URL for a file given its name and size in bytes, taken from the size
 * argument. The shared GetUrlRequest base delivers the result to the callback.
 */
package SelvoFen.request;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.callbacks.GetUrlCallback;
import SelvoFen.protocol.GenerateUploadUrl;

public class GetUrlForUploadRequest extends GetUrlRequest {

    public static final String REQUEST_NAME3 = "GetUrlForUploadRequest";
    public int fileSize;
    public String fileName;

    public GetUrlForUploadRequest(ConversationManager conversationManager, String brandId, int size, String fileName, GetUrlCallback callback) {
        super(conversationManager, brandId, callback);
        this.fileSize = size;
        this.fileName = fileName;
    }

    @Override
    public String getData() {
        // The argument order here is file name first, then size.
        return new GenerateUploadUrl(fileName, fileSize).toJsonString(getRequestId());
    }

    @Override
    public String getRequestName() {
        return REQUEST_NAME3;
    }
}
