// Stand-in for the vendor messaging SDK's internals: the message as the SDK keeps it for the chat list
// and its commands: the text message (chat.ChatMessage, whose MessageDirection gives its state:
// queued, pending, received or failed, sent, read) with its target, its kind (DocumentType: whose
// message, and text, file, link, form or a system line) and its row id.
package SelvoFen.Conversation;

import SelvoFen.auth3.ApiVersion;

public class ChatMessage extends SelvoFen.chat.ChatMessage {

    /** The kinds of rows of the conversation; the list adapter takes each one's ordinal as its view type. */
    public enum DocumentType {
        CONSUMER, CONSUMER_MASKED, CONSUMER_URL, CONSUMER_URL_MASKED, CONSUMER_IMAGE, CONSUMER_IMAGE_MASKED,
        CONSUMER_DOCUMENT, CONSUMER_VOICE, CONSUMER_FORM, AGENT, AGENT_URL, AGENT_MARKDOWN_HYPERLINK, AGENT_IMAGE,
        AGENT_DOCUMENT, AGENT_FORM, AGENT_STRUCTURED_CONTENT, AGENT_QUICK_REPLIES, AGENT_IS_TYPING_INDICATOR,
        BRAND, COBROWSE, CONTROLLER_SYSTEM, SYSTEM_RESOLVED, SYSTEM_DIALOG_RESOLVED, SYSTEM_MASKED,
        UNREAD_INDICATOR, DATE_HEADER, LOADING
    }

    public final String targetId;
    public DocumentType type;
    public MessageDirection direction;

    public ChatMessage(String targetId, String message, long timestamp, String dialogId, String eventId,
                       DocumentType type, MessageDirection direction, ApiVersion apiVersion) {
        super(targetId, message, timestamp, dialogId, eventId, apiVersion);
        this.targetId = targetId;
        this.type = type;
        this.direction = direction;
    }

    public ChatMessage(String targetId, String message, long timestamp, String dialogId, String eventId,
                       DocumentType type, MessageDirection direction, int serverSequence, String contentType,
                       ApiVersion apiVersion) {
        this(targetId, message, timestamp, dialogId, eventId, type, direction, apiVersion);
        this.serverSequence = serverSequence;
        this.contentType = contentType;
    }

    public String getTargetId() {
        return targetId;
    }

    public DocumentType getType() {
        return type;
    }

    public DocumentType getDocumentType() {
        return type;
    }

    public MessageDirection getDirection() {
        return direction;
    }

    public MessageDirection getMessageState() {
        return direction;
    }

    public long getId() {
        return localId;
    }

    public String getText() {
        return message;
    }

    public int getSequence() {
        return serverSequence;
    }

    public String getPayload() {
        return metadata;
    }
}
