// Stand-in for the vendor messaging SDK's internals: the request that publishes the consumer's
// answer to a secure form invitation: the message with the form's name and its submitted file's name.
package SelvoFen.request;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.protocol.PublishEvent;

public class SendFormRequest extends Message2 {

    public final String formName;
    public final String fileName;

    public SendFormRequest(ConversationManager conversationManager, String brandId, String eventId, String conversationId,
                           String dialogId, String text, String formName, String fileName) {
        super(conversationManager, brandId, eventId, conversationId, dialogId, text);
        this.formName = formName;
        this.fileName = fileName;
    }

    @Override
    public PublishEvent getEvent() {
        return super.getEvent().put("formName", formName).put("formFileName", fileName);
    }
}
