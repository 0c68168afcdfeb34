// Stand-in for the vendor messaging SDK's internals: the last server sequence of a conversation,
// the highest that its stored messages (in its dialogs) carry; -1 when none carries one.
package SelvoFen.Conversation;

import java.util.List;

public class SequenceStore {

    public final MessageStore messageStore;
    public final DialogStore dialogStore;

    public SequenceStore(MessageStore messageStore, DialogStore dialogStore) {
        this.messageStore = messageStore;
        this.dialogStore = dialogStore;
    }

    public long getLastSequence(String conversationId) {
        List<Dialog> dialogs = dialogStore.getDialogs(conversationId).loadData();
        long last = -1;
        for (List<MessageStore.Message> list : messageStore.messages.values()) {
            synchronized (list) {
                for (MessageStore.Message message : list) {
                    if (message.chatMessage != null && inConversation(message.dialogId, conversationId, dialogs)) {
                        last = Math.max(last, message.chatMessage.getServerSequence());
                    }
                }
            }
        }
        return last;
    }

    private static boolean inConversation(String dialogId, String conversationId, List<Dialog> dialogs) {
        if (dialogId == null) {
            return false;
        }
        if (dialogId.equals(conversationId)) {
            return true;
        }
        for (Dialog dialog : dialogs) {
            if (dialogId.equals(dialog.getDialogId())) {
                return true;
            }
        }
        return false;
    }
}
