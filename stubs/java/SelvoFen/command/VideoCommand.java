// Stand-in for the vendor messaging SDK's internals: the command that sends the consumer's voice (or
// video) recording as a file message, with its thumbnail as the preview.
package SelvoFen.command;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.auth3.MaskedMessage;

public class VideoCommand extends BaseSendFileCommand {

    public final String base64Thumbnail;

    public VideoCommand(ConversationManager conversationManager, String store, String conversationId, String dialogId,
                        String filePath, String filename, String mimeType, MaskedMessage maskedMessage, String base64Thumbnail) {
        super(conversationManager, store, conversationId, dialogId, filePath, filename, mimeType, maskedMessage);
        this.base64Thumbnail = base64Thumbnail;
    }

    @Override
    public ChatMessage.DocumentType getMessageType(MaskedMessage maskedMessage) {
        return ChatMessage.DocumentType.CONSUMER_VOICE;
    }
}
