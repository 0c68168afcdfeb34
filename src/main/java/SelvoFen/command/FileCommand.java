package SelvoFen.command;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Messaging.ConversationManager;
import javax.annotation.Nonnull;
import SelvoFen.auth3.MaskedMessage;

/**
 * Sends a file whose content is stored as a base64 data uri, typed as a consumer document.
 */

public class FileCommand extends BaseSendFileCommand {

    public String mimeType2;

    public FileCommand(ConversationManager conversationManager, String store, String conversationId, String dialogId,
                       String filePath, String filename, String mimeType, MaskedMessage resultCallback, String mimeType2) {
        super(conversationManager, store, conversationId, dialogId, filePath, filename, mimeType, resultCallback);
        this.mimeType2 = mimeType2;
    }

    //create a custom descriptor consisting a base64 based url
    @Override
    public void setFileData(String filePath, String filename, String descriptor) {
        super.setFileData(filePath, filename, descriptor);
        // The descriptor is taken as already base64. For example, mimeType2 "application/pdf" and
        // descriptor "QUJD" give "data:application/pdf;base64,QUJD". mimeType2, not mimeType,
        // names the type.
        dataUri = "data:" + mimeType2 + ";base64," + descriptor;
    }

    @Nonnull
    @Override
    public ChatMessage.DocumentType getMessageType(MaskedMessage callback) {
        // Always a consumer document, whatever callback is passed.
        return ChatMessage.DocumentType.CONSUMER_DOCUMENT;
    }
}
