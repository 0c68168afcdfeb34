/*
 * Marks every pending message of the brand as failed and then resets the brand's conversation
 * state. execute wraps the failing step in a SyncTask bound to the connection manager and brand
 * id. It then resets the conversations, clears the brand's entries in pendingStore and reports
 * completion, and only after that finalizes the brand.
 */
package SelvoFen.broadcast;

import SelvoFen.Conversation.ConversationService;
import SelvoFen.Conversation.ConversationUtils;
import SelvoFen.Conversation.MessageStore;
import SelvoFen.Conversation.SyncTask;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.logging.Logger;
import SelvoFen.registry.ClockSyncStore;

/**
 * Task that marks the brand's pending messages as failed and resets its conversation state.
 */
public class HandlePendingMessagesTask extends BaseTask {
    public static final String TAG = "HandlePendingMessagesTask";

    public MessageStore messageStore;
    public ConversationService conversationStore;
    public ConversationUtils pendingStore;
    public ClockSyncStore connectionManager;

    /**
     * Copies the four collaborators out of the controller once, so a later reassignment of the
     * controller's fields is not seen by this task.
     */
    public HandlePendingMessagesTask(ConversationManager controller) {
        messageStore = controller.messageStore;
        conversationStore = controller.conversationStore;
        pendingStore = controller.conversationUtils;
        connectionManager = controller.connectionManager;
    }

    private void markPendingFailed() {
        messageStore.markFailed(brandId);
    }

    @Override
    public void execute() {
        Logger.INSTANCE.debug(TAG, "Running mark all pending messages as failed task...");

        // 1. fail everything locally
        new SyncTask(connectionManager,
                brandId,
                this::markPendingFailed)
                .execute();

        // 2. Reset Conversation
        conversationStore.resetConversations(brandId);
        pendingStore.clearCache(brandId);

        // Completion is signalled before finalizeBrand is called, so anything the callback starts
        // runs ahead of the finalization step.
        callback.complete();

        conversationStore.finalizeBrand(brandId);
    }
}
