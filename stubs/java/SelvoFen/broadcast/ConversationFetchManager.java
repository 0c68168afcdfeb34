// Stand-in for the vendor messaging SDK's internals: fetches the messages of a brand's conversations
// (those that a change of the consumer's conversations reports while the brand's fetch is managed,
// and a closed dialog's conversation): each of a conversation's dialogs asks the messaging service
// for all its messages through the core's messages controller. FetchSource names where a
// conversation was reported from: the conversations' subscription (UMS) or the history service (INCA).
package SelvoFen.broadcast;

import SelvoFen.Conversation.Conversation;
import SelvoFen.Conversation.Dialog;
import SelvoFen.Messaging.ConversationManager;

import java.util.List;

public class ConversationFetchManager {

    public enum FetchSource {
        UMS,
        INCA
    }

    public final ConversationManager core;

    public ConversationFetchManager(ConversationManager core) {
        this.core = core;
    }

    /** Each dialog of the conversation, as the dialog store holds them, asks for its messages from the first. */
    public void fetchMessages(String conversationId) {
        for (Dialog dialog : core.dialogStore.getDialogs(conversationId).loadData()) {
            core.getMessagesController().queryMessages(core, dialog.getBrandId(), conversationId, dialog.getDialogId(), -1, false);
        }
    }

    public void fetchConversations(String brandId, List<Conversation> umsConversations, List<Conversation> incaConversations) {
        for (List<Conversation> conversations : java.util.Arrays.asList(umsConversations, incaConversations)) {
            if (conversations != null) {
                for (Conversation conversation : conversations) {
                    fetchMessages(conversation.conversationId);
                }
            }
        }
    }
}
