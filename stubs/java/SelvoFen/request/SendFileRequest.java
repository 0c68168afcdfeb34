// Stand-in for the vendor messaging SDK's internals: the request that publishes the consumer's file
// message: with its text (the caption), the file's place on the file service (the relative path
// that the upload URL named), its type and its preview (a data URI).
package SelvoFen.request;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.protocol.PublishEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class SendFileRequest extends Message2 {

    public final JSONObject file = new JSONObject();

    public SendFileRequest(ConversationManager conversationManager, String brandId, String eventId, String conversationId,
                           String dialogId, String caption) {
        super(conversationManager, brandId, eventId, conversationId, dialogId, caption);
    }

    public void setFileInfo(String caption, String relativePath, String fileType, String preview) {
        setMessageText(caption);
        try {
            file.put("relativePath", relativePath).put("fileType", fileType).put("preview", preview);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public PublishEvent getEvent() {
        return super.getEvent().put("file", file);
    }
}
