/*
 * Sends a file for a message that already exists. createAndSend does not create a message: it
 * marks the stored one as queued and looks up its row id by message id. When that row id arrives,
 * it is stored and, if a listener is set, reported together with the timestamp given at
 * construction.
 */
package SelvoFen.command;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.auth3.MaskedMessage;

public class SendFileCommand extends FileCommand {

    public long timestamp;

    public SendFileCommand(ConversationManager conversationManager, String store, String conversationId, String dialogId,
                           String filePath, String filename, String mimeType, MaskedMessage callback, String mimeType2,
                           String messageId, long timeStamp) {
        super(conversationManager, store, conversationId, dialogId, filePath, filename, mimeType, callback, mimeType2);
        // Kept only to be passed as the second argument of onRowsAdded.
        timestamp = timeStamp;
        this.messageId = messageId;
    }

    @Override
    public void createAndSend(String result, MaskedMessage callback) {
        // mark the message as queued and report its row id
        conversationManager.messages.updateMessageState(messageId, ChatMessage.MessageDirection.QUEUED);

        conversationManager.messages.getRowIdByMessageId(messageId).setPostQuery(this::onRowInserted).execute();
    }

    public final void onRowInserted(Long rows) {
        rowId = rows;
        if (listener != null) {
            listener.onRowsAdded(rowId, timestamp);
        }
    }

}
