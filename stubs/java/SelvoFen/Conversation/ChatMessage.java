// Stand-in for the vendor messaging SDK's internals: a message as the SDK's store keeps it, the
// first-commit chat.ChatMessage with its kind (DocumentType: who sent it and what it holds) and its
// state (MessageDirection: queued, pending, received or failed).
package SelvoFen.Conversation;

import SelvoFen.auth3.ApiVersion;

public class ChatMessage extends SelvoFen.chat.ChatMessage {

    public enum DocumentType {
        CONSUMER, CONSUMER_MASKED, CONSUMER_IMAGE, CONSUMER_IMAGE_MASKED, CONSUMER_DOCUMENT, CONSUMER_VOICE,
        CONSUMER_FORM, AGENT, AGENT_QUICK_REPLIES, AGENT_STRUCTURED_CONTENT, BRAND, CONTROLLER_SYSTEM,
        SYSTEM_MASKED, SYSTEM_RESOLVED, SYSTEM_DIALOG_RESOLVED, DATE_HEADER
    }

    public final String targetId;
    public final DocumentType documentType;
    public MessageDirection direction;

    public ChatMessage(String targetId, String message, long timestamp, String dialogId, String eventId,
                       DocumentType documentType, MessageDirection direction, ApiVersion apiVersion) {
        super(targetId, message, timestamp, dialogId, eventId, apiVersion);
        this.targetId = targetId;
        this.documentType = documentType;
        this.direction = direction;
    }

    public ChatMessage(String targetId, String message, long timestamp, String dialogId, String eventId,
                       DocumentType documentType, MessageDirection direction, int serverSequence,
                       String contentType, ApiVersion apiVersion) {
        this(targetId, message, timestamp, dialogId, eventId, documentType, direction, apiVersion);
        setServerSequence(serverSequence);
        setContentType(contentType);
    }

    public String getTargetId() {
        return targetId;
    }

    public String getText() {
        return getMessage();
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public MessageDirection getMessageState() {
        return direction;
    }
}
