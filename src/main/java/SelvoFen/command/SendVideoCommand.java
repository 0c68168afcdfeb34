package SelvoFen.command;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.auth3.MaskedMessage;

/**
 * Sends a video for an already stored message, passing the base64 thumbnail on to VideoCommand.
 * createAndSend marks the message as queued and then queries its row id by message id.
 */
public class SendVideoCommand extends VideoCommand {

    public long duration;

    public SendVideoCommand(ConversationManager conversationManager, String store, String conversationId, String dialogId,
                            String filePath, String filename, String mimeType, MaskedMessage resultCallback, long videoDuration,
                            String base64Thumbnail, String messageId) {
        super(conversationManager, store, conversationId, dialogId, filePath, filename, mimeType, resultCallback, base64Thumbnail);
        duration = videoDuration;
        this.messageId = messageId;
    }

    /**
     * Runs after the row-id query; stores the row id and gives the listener the video duration as
     * the second argument.
     */
    private void onResult(Long rows) {
        rowId = rows;
        if (listener != null) {
            listener.onRowsAdded(rowId, duration);
        }
    }

    @Override
    public void createAndSend(String result, MaskedMessage callback) {
        // mark the message as queued and report its row id
        conversationManager.messages.updateMessageState(messageId, ChatMessage.MessageDirection.QUEUED);
        conversationManager.messages.getRowIdByMessageId(messageId).setPostQuery(this::onResult).execute();
    }
}
