// Stand-in for the vendor messaging SDK's internals: the core's messages controller, which asks the
// messaging service for a dialog's messages from a sequence on (the history: command.QueryMessagesCommand,
// and the conversation-change handler's query of unread messages) through the subscription book
// (broadcast.SubscriptionManager2), which sends the dialog's subscription over the brand's socket.
package SelvoFen.Messaging;

import SelvoFen.broadcast.SubscriptionManager2;

public class MessagesController {

    public final SubscriptionManager2 subscriptions = new SubscriptionManager2();

    public void queryMessages(ConversationManager core, String brandId, String conversationId, String dialogId, int sequence, boolean loadMore) {
        subscriptions.subscribe(core, brandId, conversationId, dialogId, sequence, loadMore);
    }

    /** The conversation-change handler's name for queryMessages. */
    public void queryUnreadMessages(ConversationManager core, String brandId, String conversationId, String dialogId, int sequence, boolean loadMore) {
        queryMessages(core, brandId, conversationId, dialogId, sequence, loadMore);
    }
}
