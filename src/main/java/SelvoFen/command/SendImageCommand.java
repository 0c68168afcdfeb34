/*
 * Image variant of the file send flow. It decides only the stored document type and passes every
 * constructor argument to BaseSendFileCommand unchanged, with clientId used as the dialog id.
 */
package SelvoFen.command;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Messaging.ConversationManager;
import javax.annotation.Nonnull;
import SelvoFen.auth3.MaskedMessage;

public class SendImageCommand extends BaseSendFileCommand {

    public SendImageCommand(ConversationManager conversationManager, String conversationId, String clientId, String contentType, String thumbPath, String originalFile, String originalName, MaskedMessage maskedMessage) {
        super(conversationManager, conversationId, clientId, contentType, thumbPath, originalFile, originalName, maskedMessage);
    }

    @Nonnull
    @Override
    public ChatMessage.DocumentType getMessageType(MaskedMessage maskedMessage) {
        // Masked messages get CONSUMER_IMAGE_MASKED and all others get CONSUMER_IMAGE.
        return maskedMessage.isMasked()? ChatMessage.DocumentType.CONSUMER_IMAGE_MASKED : ChatMessage.DocumentType.CONSUMER_IMAGE;
    }
}
