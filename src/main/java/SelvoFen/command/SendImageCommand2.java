package SelvoFen.command;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.auth3.MaskedMessage;

/**
 * Sends an image for an already stored message. createAndSend marks that message as queued and
 * looks up its row id; once the id arrives, it is kept in rowId and reported to any listener.
 */
public class SendImageCommand2 extends SendImageCommand {

    public long size;

    public SendImageCommand2(ConversationManager conversationManager, String store, String conversationId, String dialogId,
                             String filePath, String filename, String mimeType, String messageId, MaskedMessage callback,
                             long originImageSize) {
        super(conversationManager, store, conversationId, dialogId, filePath, filename, mimeType, callback);
        size = originImageSize;
        this.messageId = messageId;
    }


    /**
     * The listener receives the original image size as its second argument, where SendFileCommand
     * passes a timestamp.
     */
    private void onRowInserted(Long rows) {
        rowId = rows;
        if (listener != null) {
            listener.onRowsAdded(rowId, size);
        }
    }

    @Override
    public void createAndSend(String result, MaskedMessage callback) {
        // mark the message as queued and report its row id
        conversationManager.messages.updateMessageState(messageId, ChatMessage.MessageDirection.QUEUED);
        conversationManager.messages.getRowIdByMessageId(messageId).setPostQuery(this::onRowInserted).execute();
    }
}
